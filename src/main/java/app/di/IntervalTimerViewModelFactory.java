/*
 * Creates IntervalTimerViewModel instances from a fixed database, Gson, explainer factory and
 * PomodoroManager. The view model is handed the database's key-value DAO rather than the database
 * itself.
 */
package app.di;

import com.google.gson.Gson;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ads.UserManager;
import app.intervaltimer.viewmodel.IntervalTimerViewModel;
import app.pomodoro.PomodoroManager;
import app.ui.explainer.ExplainerFactory;

import in.velmevia.besuccessful.repository.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class IntervalTimerViewModelFactory implements ViewModelProvider.Factory {

    public final AppDatabase database;
    public final Gson gson;
    public final ExplainerFactory explainerModelFactory;
    public final PomodoroManager intervalTimerManager;

    /**
     * All five arguments must be non-null, and the checks run before any field is set, so a
     * failure leaves no partly built factory.
     */
    public IntervalTimerViewModelFactory(AppDatabase db, Gson gson, ExplainerFactory explainerModelFactory,
                                         UserManager user, PomodoroManager intervalTimerManager) {
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(explainerModelFactory, "explainerModelFactory");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(intervalTimerManager, "intervalTimerManager");

        this.database = db;
        this.gson = gson;
        this.explainerModelFactory = explainerModelFactory;
        this.intervalTimerManager = intervalTimerManager;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is only null-checked: every call returns a new IntervalTimerViewModel for
        // whatever class is requested, and it fetches the DAO from the database on each call.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new IntervalTimerViewModel(database.keyValueDao(), gson, explainerModelFactory, intervalTimerManager);
    }
}
