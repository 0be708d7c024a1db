/*
 * Assembles a new ContentViewModelFactory on each get(). It resolves eight providers in the same
 * order as the factory's constructor parameters and hands over the results. The providers are
 * resolved eagerly, so the factory holds concrete instances and does not reach back into the
 * providers when it later creates view models. If any provider throws, get() stops before the
 * factory exists, and providers later in the sequence are never queried.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;

import app.ads.UserManager;
import app.analytics.AnalyticsManager;
import app.db.LocalDataRepository;
import app.repository.goodtask.GoodTaskRepo;
import app.ui.explainer.ExplainerFactory;
import app.tags.ContentModelFactory;

/**
 * This is a raw Provider, so callers cast the Object returned by get() to ContentViewModelFactory.
 */
public final class ContentViewModelFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<ExplainerFactory> explainerModelFactory;
    public final javax.inject.Provider<ContentModelFactory> contentModelFactory;
    public final javax.inject.Provider<Context> context;
    public final javax.inject.Provider<UserManager> user;
    public final javax.inject.Provider<Gson> gson;
    public final javax.inject.Provider<LocalDataRepository> localDataRepository;

    public final javax.inject.Provider<AnalyticsManager> analytics;
    public final javax.inject.Provider<GoodTaskRepo> goodTaskOfTheDayRepo;

    public ContentViewModelFactoryProvider(javax.inject.Provider<ExplainerFactory> explainerModelFactory, javax.inject.Provider<ContentModelFactory> contentModelFactory, javax.inject.Provider<Context> context, javax.inject.Provider<UserManager> user, javax.inject.Provider<Gson> gson, javax.inject.Provider<LocalDataRepository> localDataRepository, javax.inject.Provider<AnalyticsManager> analytics, javax.inject.Provider<GoodTaskRepo> goodTaskOfTheDayRepo) {

        this.explainerModelFactory = explainerModelFactory;
        this.contentModelFactory = contentModelFactory;
        this.context = context;
        this.user = user;
        this.gson = gson;
        this.localDataRepository = localDataRepository;
        this.analytics = analytics;
        this.goodTaskOfTheDayRepo = goodTaskOfTheDayRepo;
    }

    public final Object get() {
        // Resolution order matches the constructor's parameter order. Any side effects a provider
        // has on first use, such as opening a database, run in this order.
        Object value = this.explainerModelFactory.get();
        ExplainerFactory explainer = (ExplainerFactory)value;
        value = this.contentModelFactory.get();
        ContentModelFactory contentFactory = (ContentModelFactory)value;
        value = this.context.get();
        Context appContext = (Context)value;
        value = this.user.get();
        UserManager userManager = (UserManager)value;
        value = this.gson.get();
        Gson gsonInstance = (Gson)value;
        value = this.localDataRepository.get();
        LocalDataRepository repository = (LocalDataRepository)value;
        value = this.analytics.get();
        AnalyticsManager analyticsManager = (AnalyticsManager)value;
        value = this.goodTaskOfTheDayRepo.get();
        GoodTaskRepo goodTaskRepo = (GoodTaskRepo)value;
        // Each call makes a fresh factory. Two calls give two factories, each holding whatever
        // instances the providers returned at that moment.
        ContentViewModelFactory factory = new ContentViewModelFactory(explainer, contentFactory, appContext, userManager, gsonInstance, repository, analyticsManager, goodTaskRepo);
        return factory;
    }
}
