/*
 * Resolves six providers and wraps the results in a new HabitBuilderListingModelFactory on each
 * get(). The factory receives instances rather than providers. It keeps using whatever the
 * scheduler, repository and other providers returned at this moment.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;

import app.alarm.AlarmScheduler;
import app.image.Logger2;
import app.db.LocalDataRepository;
import app.ui.explainer.ExplainerFactory;

/**
 * This is a raw Provider: get() is typed Object, and the caller casts the result to
 * HabitBuilderListingModelFactory.
 */
public final class HabitBuilderListingModelFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Context> context;
    public final javax.inject.Provider<ExplainerFactory> explainerModelFactory;
    public final javax.inject.Provider<LocalDataRepository> localDataRepository;
    public final javax.inject.Provider<AlarmScheduler> alarmManager;
    public final javax.inject.Provider<Logger2> logger;
    public final javax.inject.Provider<Gson> gson;

    public HabitBuilderListingModelFactoryProvider(javax.inject.Provider<Context> context, javax.inject.Provider<ExplainerFactory> explainerModelFactory, javax.inject.Provider<LocalDataRepository> localDataRepository, javax.inject.Provider<AlarmScheduler> alarmManager, javax.inject.Provider<Logger2> logger, javax.inject.Provider<Gson> gson) {

        this.context = context;
        this.explainerModelFactory = explainerModelFactory;
        this.localDataRepository = localDataRepository;
        this.alarmManager = alarmManager;
        this.logger = logger;
        this.gson = gson;
    }

    public final Object get() {
        // Lookups follow the factory's parameter order. If a provider throws, get() ends with
        // nothing built and the remaining providers are never queried.
        Object value = this.context.get();
        Context appContext = (Context)value;
        value = this.explainerModelFactory.get();
        ExplainerFactory explainer = (ExplainerFactory)value;
        value = this.localDataRepository.get();
        LocalDataRepository repository = (LocalDataRepository)value;
        value = this.alarmManager.get();
        AlarmScheduler scheduler = (AlarmScheduler)value;
        value = this.logger.get();
        Logger2 appLogger = (Logger2)value;
        value = this.gson.get();
        Gson gsonInstance = (Gson)value;
        // Each call yields a separate factory, and any caching belongs to the surrounding binding.
        HabitBuilderListingModelFactory factory = new HabitBuilderListingModelFactory(appContext, explainer, repository, scheduler, appLogger, gsonInstance);
        return factory;
    }
}
