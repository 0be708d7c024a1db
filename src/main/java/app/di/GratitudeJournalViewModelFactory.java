/*
 * A ViewModelProvider.Factory that ignores the requested class and returns a new
 * GratitudeJournalViewModel. The view model is built from the context and five collaborators
 * supplied at construction.
 */
package app.di;

import android.content.Context;

import app.image.DrawableUtils;
import app.image.Logger2;
import app.prefs.SharedPrefs;
import app.db.LocalDataRepository;
import app.ui.explainer.ExplainerFactory;
import app.ui.gratitudejournal.GratitudeJournalViewModel;

public final class GratitudeJournalViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * These public non-final fields are read on each create(). Reassigning one affects only view
     * models created afterwards.
     */
    public LocalDataRepository localDataRepository;
    public ExplainerFactory explainerModelFactory;
    public DrawableUtils viewUtil;
    public Logger2 logger;
    public SharedPrefs sharedPref;
    public final Context context;

    public GratitudeJournalViewModelFactory(Context appContext, LocalDataRepository localDataRepository, ExplainerFactory explainerModelFactory, DrawableUtils viewUtil, Logger2 logger, SharedPrefs sharedPref) {
        this.context = appContext;
        this.localDataRepository = localDataRepository;
        this.explainerModelFactory = explainerModelFactory;
        this.viewUtil = viewUtil;
        this.logger = logger;
        this.sharedPref = sharedPref;
    }

    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        // This prints a line to standard output on every create(), so each call that reaches the
        // factory leaves one log line.
        System.out.println("GratitudeJournalViewModelFactory creating new");
        // Because of erasure, the unchecked cast to T cannot fail here. A mismatched request
        // surfaces as a ClassCastException at the caller instead.
        return (T)(new GratitudeJournalViewModel(this.context, this.localDataRepository, this.explainerModelFactory, this.viewUtil, this.logger, this.sharedPref));
    }
}
