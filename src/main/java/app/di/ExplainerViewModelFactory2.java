/*
 * Serves as a ViewModelProvider.Factory that always produces a ReminderPickerViewModel from an
 * ExplainerFactory and a LocalDataRepository. The constructor rejects null for all three
 * arguments, including the Logger2, but keeps only the first two in fields, and every create()
 * call reuses those stored objects.
 */
package app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.db.LocalDataRepository;
import app.image.Logger2;
import app.reminder.customtask.ReminderPickerViewModel;
import app.ui.explainer.ExplainerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ExplainerViewModelFactory2 implements ViewModelProvider.Factory {

    @NonNull
    public LocalDataRepository localDataRepository;
    @NonNull
    public ExplainerFactory explainerModelFactory;

    public ExplainerViewModelFactory2(
            @NonNull ExplainerFactory explainerModelFactory, @NonNull LocalDataRepository localDataRepository,
            @NonNull Logger2 logger) {
        Intrinsics.checkNotNullParameter(explainerModelFactory, "explainerModelFactory");
        Intrinsics.checkNotNullParameter(localDataRepository, "localDataRepository");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.explainerModelFactory = explainerModelFactory;
        this.localDataRepository = localDataRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is checked only for null; the result is always a new ReminderPickerViewModel,
        // cast unchecked to T, so callers must request that type or a supertype.
        return (T) new ReminderPickerViewModel(explainerModelFactory, localDataRepository);
    }
}
