package app.di;

import android.content.Context;

import com.google.gson.Gson;

import app.alarm.AlarmScheduler;
import app.image.Logger2;
import app.db.LocalDataRepository;
import app.ui.explainer.ExplainerFactory;

/**
 * Builds HabitBuilderListingModelFactory instances with every dependency, including the Context,
 * drawn from a source.
 */
public final class HabitBuilderListingModelFactoryProvider implements q1.a.a {
    public final q1.a.a<Context> context;
    public final q1.a.a<ExplainerFactory> explainerModelFactory;
    public final q1.a.a<LocalDataRepository> localDataRepository;
    public final q1.a.a<AlarmScheduler> alarmManager;
    public final q1.a.a<Logger2> logger;
    public final q1.a.a<Gson> gson;

    public HabitBuilderListingModelFactoryProvider(q1.a.a<Context> context, q1.a.a<ExplainerFactory> explainerModelFactory, q1.a.a<LocalDataRepository> localDataRepository, q1.a.a<AlarmScheduler> alarmManager, q1.a.a<Logger2> logger, q1.a.a<Gson> gson) {

        this.context = context;
        this.explainerModelFactory = explainerModelFactory;
        this.localDataRepository = localDataRepository;
        this.alarmManager = alarmManager;
        this.logger = logger;
        this.gson = gson;
    }

    /**
     * The six sources are read once per call in field order; the new factory keeps those objects
     * and hands the same ones to each model it creates until its fields are reassigned.
     */
    public final Object get() {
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
        HabitBuilderListingModelFactory factory = new HabitBuilderListingModelFactory(appContext, explainer, repository, scheduler, appLogger, gsonInstance);
        return factory;
    }
}
