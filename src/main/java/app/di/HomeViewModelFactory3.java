/*
 * Serves as a ViewModelProvider.Factory that always produces a RestrictionViewModel from four
 * dependencies given at construction. Each constructor argument is checked for null before it is
 * stored, and every create() call passes the same four stored objects, so view models from one
 * factory share them. Each create() also prints a line to standard output.
 */
package app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.db.LocalDataRepository;
import app.notification.BraleTraHelper;
import app.reset.RestrictionViewModel;
import app.tags.ContentModelFactory;
import app.ui.explainer.ExplainerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModelFactory3 implements ViewModelProvider.Factory {

    /**
     * These fields are public and not final with no null annotation; code that reassigns them can
     * put null here after construction, and the next create() passes it on.
     */
    public LocalDataRepository localDataRepository;
    public BraleTraHelper braleTraHelper;
    public ExplainerFactory explainerModelFactory;
    public ContentModelFactory contentModelFactory;

    public HomeViewModelFactory3(
            @NonNull LocalDataRepository localDataRepository,
            @NonNull BraleTraHelper braleTraHelper,
            @NonNull ExplainerFactory explainerModelFactory,
            @NonNull ContentModelFactory contentModelFactory) {
        Intrinsics.checkNotNullParameter(localDataRepository, "localDataRepository");
        Intrinsics.checkNotNullParameter(braleTraHelper, "braleTraHelper");
        Intrinsics.checkNotNullParameter(explainerModelFactory, "explainerModelFactory");
        Intrinsics.checkNotNullParameter(contentModelFactory, "contentModelFactory");
        this.localDataRepository = localDataRepository;
        this.braleTraHelper = braleTraHelper;
        this.explainerModelFactory = explainerModelFactory;
        this.contentModelFactory = contentModelFactory;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // This prints on every call, so the number of these lines in standard output counts how
        // many RestrictionViewModel objects this factory has built.
        System.out.println("HomeViewModelFactory creating new");
        return (T) new RestrictionViewModel(localDataRepository, braleTraHelper, explainerModelFactory, contentModelFactory);
    }
}
