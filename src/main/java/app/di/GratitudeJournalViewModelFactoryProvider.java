package app.di;

import android.content.Context;

import app.image.DrawableUtils;
import app.image.Logger2;
import app.prefs.SharedPrefs;
import app.db.LocalDataRepository;
import app.ui.explainer.ExplainerFactory;

/**
 * Builds GratitudeJournalViewModelFactory instances; even the Context comes from a source, so no
 * AppModule is involved.
 */
public final class GratitudeJournalViewModelFactoryProvider implements q1.a.a {
    public final q1.a.a<Context> context;
    public final q1.a.a<LocalDataRepository> localDataRepository;
    public final q1.a.a<ExplainerFactory> explainerModelFactory;
    public final q1.a.a<DrawableUtils> viewUtil;
    public final q1.a.a<Logger2> logger;
    public final q1.a.a<SharedPrefs> sharedPref;

    public GratitudeJournalViewModelFactoryProvider(q1.a.a<Context> context, q1.a.a<LocalDataRepository> localDataRepository, q1.a.a<ExplainerFactory> explainerModelFactory, q1.a.a<DrawableUtils> viewUtil, q1.a.a<Logger2> logger, q1.a.a<SharedPrefs> sharedPref) {

        this.context = context;
        this.localDataRepository = localDataRepository;
        this.explainerModelFactory = explainerModelFactory;
        this.viewUtil = viewUtil;
        this.logger = logger;
        this.sharedPref = sharedPref;
    }

    /**
     * Every call resolves the six sources in field order and wraps them in a new factory; the
     * factory keeps these objects, so what the sources return later does not reach it.
     */
    public final Object get() {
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
        GratitudeJournalViewModelFactory factory = new GratitudeJournalViewModelFactory(appContext, repository, explainer, drawableUtils, appLogger, prefs);
        return factory;
    }
}
