/*
 * Resolves five injected providers into a new TaskTrackerViewModelFactory on each get. It does no
 * checking itself and leaves null rejection to the factory's constructor.
 */
package app.di;

import javax.inject.Provider;

import android.content.Context;

import com.google.gson.Gson;

import app.alnenix.TaskTrackerManager;
import app.ui.explainer.ExplainerFactory;

import in.velmevia.besuccessful.repository.AppDatabase;

public final class TaskTrackerViewModelFactoryProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppDatabase> appDatabaseProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<ExplainerFactory> explainerModelFactoryProvider;
    public final Provider<TaskTrackerManager> taskTrackerManagerProvider;

    /**
     * Only stores the providers, so none of them is called until get runs.
     */
    public TaskTrackerViewModelFactoryProvider(Provider<Context> contextProvider,
                                               Provider<AppDatabase> appDatabaseProvider,
                                               Provider<Gson> gsonProvider,
                                               Provider<ExplainerFactory> explainerModelFactoryProvider,
                                               Provider<TaskTrackerManager> taskTrackerManagerProvider) {
        this.contextProvider = contextProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.gsonProvider = gsonProvider;
        this.explainerModelFactoryProvider = explainerModelFactoryProvider;
        this.taskTrackerManagerProvider = taskTrackerManagerProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right, so the providers run in context, database, Gson,
        // explainer, manager order. A provider that throws stops the rest, and no factory is
        // built.
        return new TaskTrackerViewModelFactory(
                contextProvider.get(),
                appDatabaseProvider.get(),
                gsonProvider.get(),
                explainerModelFactoryProvider.get(),
                taskTrackerManagerProvider.get());
    }
}
