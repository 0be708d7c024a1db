/*
 * Creates TaskSummaryViewModel instances from seven dependencies fixed at construction. One of
 * them is a factory that makes the AlneNixViewModel each summary view model receives. The
 * constructor rejects nulls before storing anything, and create passes the stored values in
 * constructor order.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ads.UserManager;
import app.db.LocalDataRepository;
import app.prefs.SharedPrefs;
import app.alnenix.AlneNixViewModel;
import app.alnenix.TaskTrackerManager;

import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TaskSummaryViewModelFactory implements ViewModelProvider.Factory {

    public final UserManager user;
    public final Context context;
    public final Gson gson;
    public final LocalDataRepository localDataRepository;
    /**
     * Used here only by direct calls from create, once for every TaskSummaryViewModel built.
     */
    public final AlneNixViewModelFactory dashboardViewModelFactory;
    public final TaskTrackerManager taskTrackerManager;
    public final SharedPrefs sharedPref;

    /**
     * A null dashboardViewModelFactory is reported as dashboardViewModel and a null sharedPref as
     * sharefPref, because those are the labels passed to the checks.
     */
    public TaskSummaryViewModelFactory(UserManager user, Context context, Gson gson,
                                       LocalDataRepository localDataRepository,
                                       AlneNixViewModelFactory dashboardViewModelFactory,
                                       TaskTrackerManager taskTrackerManager, SharedPrefs sharedPref
    ) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(localDataRepository, "localDataRepository");
        Intrinsics.checkNotNullParameter(dashboardViewModelFactory, "dashboardViewModel");
        Intrinsics.checkNotNullParameter(taskTrackerManager, "taskTrackerManager");
        Intrinsics.checkNotNullParameter(sharedPref, "sharefPref");

        this.user = user;
        this.context = context;
        this.gson = gson;
        this.localDataRepository = localDataRepository;
        this.dashboardViewModelFactory = dashboardViewModelFactory;
        this.taskTrackerManager = taskTrackerManager;
        this.sharedPref = sharedPref;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is only null-checked: a TaskSummaryViewModel is returned for any requested
        // class, so callers must ask for that class or a supertype.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The AlneNixViewModel comes from calling dashboardViewModelFactory.create directly,
        // so it belongs to no ViewModelStore. Each TaskSummaryViewModel gets its own, separate
        // from any obtained through a ViewModelProvider.
        return (T) new TaskSummaryViewModel(user,
                context, gson, localDataRepository,
                dashboardViewModelFactory.create(AlneNixViewModel.class),
                taskTrackerManager, sharedPref);
    }
}
