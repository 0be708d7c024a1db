/*
 * A ViewModelProvider.Factory that always builds a SelfImprovementProgramViewModel, whatever class
 * is requested, from dependencies fixed at construction. ContentViewModelFactoryProvider fills it
 * with values resolved from providers. create() passes those values through and pulls two DAOs
 * from the repository. Because localDataRepository and analytics are public non-final fields,
 * reassigning them after construction changes what later view models receive.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;

import app.ads.UserManager;
import app.analytics.AnalyticsManager;
import app.db.LocalDataRepository;
import app.repository.goodtask.GoodTaskRepo;
import app.ui.explainer.ExplainerFactory;
import app.selfimprovement.SelfImprovementProgramViewModel;
import app.tags.ContentModelFactory;

public final class ContentViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final ExplainerFactory explainerModelFactory;
    public final ContentModelFactory contentModelFactory;
    public final Context context;
    public final UserManager user;
    public final Gson gson;
    /**
     * create() reads this field at call time. A replacement takes effect on the next create(), but
     * view models already made keep the old repository's DAOs.
     */
    public LocalDataRepository localDataRepository;
    public AnalyticsManager analytics;
    public final GoodTaskRepo goodTaskOfTheDayRepo;

    public ContentViewModelFactory(ExplainerFactory explainerModelFactory, ContentModelFactory contentModelFactory, Context context, UserManager user, Gson gson, LocalDataRepository localDataRepository, AnalyticsManager analytics, GoodTaskRepo goodTaskOfTheDayRepo) {
        this.explainerModelFactory = explainerModelFactory;
        this.contentModelFactory = contentModelFactory;
        this.context = context;
        this.user = user;
        this.gson = gson;
        this.localDataRepository = localDataRepository;
        this.analytics = analytics;
        this.goodTaskOfTheDayRepo = goodTaskOfTheDayRepo;
    }

    /**
     * modelClass is ignored. Both DAOs are taken from localDataRepository on each call, the
     * notification DAO through its database field; a null repository throws
     * NullPointerException before any model exists.
     */
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        // The second DAO comes from keyValueDao() on the repository's public database field.
        // Because of erasure, the unchecked cast to T cannot fail here, so a caller that asked for
        // another class gets a ClassCastException only where it uses the result.
        return (T)(new SelfImprovementProgramViewModel(this.context,
                this.localDataRepository.getAlneNixDao(),
                this.localDataRepository.database.keyValueDao(),
                gson, user,
                explainerModelFactory,
                contentModelFactory,
                analytics,
                goodTaskOfTheDayRepo));
    }
}
