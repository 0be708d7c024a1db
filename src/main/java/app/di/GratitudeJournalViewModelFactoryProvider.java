/*
 * Builds a new GratitudeJournalViewModelFactory on each get(). It resolves each of its six
 * providers once and passes the concrete results to the factory's constructor. The factory keeps
 * those instances, so values the providers return later never reach view models made by an
 * existing factory.
 */
package app.di;

import android.content.Context;

import app.image.DrawableUtils;
import app.image.Logger2;
import app.prefs.SharedPrefs;
import app.db.LocalDataRepository;
import app.ui.explainer.ExplainerFactory;

/**
 * This is a raw Provider, so callers cast the Object returned by get() to
 * GratitudeJournalViewModelFactory.
 */
public final class GratitudeJournalViewModelFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Context> context;
    public final javax.inject.Provider<LocalDataRepository> localDataRepository;
    public final javax.inject.Provider<ExplainerFactory> explainerModelFactory;
    public final javax.inject.Provider<DrawableUtils> viewUtil;
    public final javax.inject.Provider<Logger2> logger;
    public final javax.inject.Provider<SharedPrefs> sharedPref;

    public GratitudeJournalViewModelFactoryProvider(javax.inject.Provider<Context> context, javax.inject.Provider<LocalDataRepository> localDataRepository, javax.inject.Provider<ExplainerFactory> explainerModelFactory, javax.inject.Provider<DrawableUtils> viewUtil, javax.inject.Provider<Logger2> logger, javax.inject.Provider<SharedPrefs> sharedPref) {

        this.context = context;
        this.localDataRepository = localDataRepository;
        this.explainerModelFactory = explainerModelFactory;
        this.viewUtil = viewUtil;
        this.logger = logger;
        this.sharedPref = sharedPref;
    }

    public final Object get() {
        // Providers are queried in constructor-parameter order, starting with the context. If one
        // throws, get() stops before the later providers are touched.
        Object value = this.context.get();
        Context appContext = (Context)value;
        value = this.localDataRepository.get();
        LocalDataRepository repository = (LocalDataRepository)value;
        value = this.explainerModelFactory.get();
        ExplainerFactory explainer = (ExplainerFactory)value;
        value = this.viewUtil.get();
        DrawableUtils drawableUtils = (DrawableUtils)value;
        value = this.logger.get();
        Logger2 appLogger = (Logger2)value;
        value = this.sharedPref.get();
        SharedPrefs prefs = (SharedPrefs)value;
        // Nothing is cached, so each get() returns a distinct factory.
        GratitudeJournalViewModelFactory factory = new GratitudeJournalViewModelFactory(appContext, repository, explainer, drawableUtils, appLogger, prefs);
        return factory;
    }
}
