/*
 * Serves as a ViewModelProvider.Factory that always produces a RestrictionConfigViewModel backed
 * by the one LocalDataRepository given at construction. Every create() shares that repository and
 * prints a line to standard output.
 */
package app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.db.LocalDataRepository;
import app.ui.restriction.RestrictionConfigViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RestrictionConfigViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    public LocalDataRepository localDataRepository;

    public RestrictionConfigViewModelFactory(
            @NonNull LocalDataRepository localDataRepository) {
        Intrinsics.checkNotNullParameter(localDataRepository, "localDataRepository");
        this.localDataRepository = localDataRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        System.out.println("RestrictionConfigViewModelFactory creating new");
        // modelClass is only null-checked; the result is always a new RestrictionConfigViewModel,
        // cast unchecked to T.
        return (T) new RestrictionConfigViewModel(localDataRepository);
    }
}
