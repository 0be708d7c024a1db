/*
 * Creates TaskTrackerListingViewModel instances. Each one gets the key-value, bookmark and
 * progress DAOs of one shared AppDatabase, along with the context, Gson, explainer factory and
 * TaskTrackerManager stored at construction.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.alnenix.TaskTrackerListingViewModel;
import app.alnenix.TaskTrackerManager;
import app.ui.explainer.ExplainerFactory;

import in.velmevia.besuccessful.repository.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class TaskTrackerViewModelFactory implements ViewModelProvider.Factory {

    /**
     * All fields are final and set once, so every view model from this factory shares the same
     * database and manager.
     */
    public final Context context;
    public final AppDatabase db;
    public final Gson gson;
    public final ExplainerFactory explainerModelFactory;
    public final TaskTrackerManager taskTrackerManager;

    public TaskTrackerViewModelFactory(Context context, AppDatabase db, Gson gson,
                                       ExplainerFactory explainerModelFactory, TaskTrackerManager taskTrackerManager) {

        // --- Assert Non-Null Dependencies ---
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(explainerModelFactory, "explainerModelFactory");
        Intrinsics.checkNotNullParameter(taskTrackerManager, "taskTrackerManager");

        this.context = context;
        this.db = db;
        this.gson = gson;
        this.explainerModelFactory = explainerModelFactory;
        this.taskTrackerManager = taskTrackerManager;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is only null-checked. The three DAOs are requested from the database on each
        // call and passed in key-value, bookmark, progress order.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new TaskTrackerListingViewModel(context, db.keyValueDao(), db.bookmarkDao(),
                db.progressDao(), gson, explainerModelFactory, taskTrackerManager);
    }
}
