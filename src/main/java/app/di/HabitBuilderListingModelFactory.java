/*
 * A ViewModelProvider.Factory that returns a new HabitBuilderRemindersViewModel for any requested
 * class. The view model is built from the context and five collaborators given to the constructor.
 * Both the constructor and create() use the same order: context, explainer factory, repository,
 * alarm scheduler, logger, Gson.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;

import app.alarm.AlarmScheduler;
import app.image.Logger2;
import app.db.LocalDataRepository;
import app.ui.explainer.ExplainerFactory;
import app.ui.habitbuilder.reminders.HabitBuilderRemindersViewModel;

public final class HabitBuilderListingModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final Context context;
    /**
     * create() copies the current values of these public non-final fields into locals. A
     * reassignment made before a call is what that call's view model receives.
     */
    public ExplainerFactory explainerModelFactory;
    public LocalDataRepository localDataRepository;
    public AlarmScheduler alarmManager;
    public Logger2 logger;
    public Gson gson;

    public HabitBuilderListingModelFactory(Context appContext, ExplainerFactory explainerModelFactory, LocalDataRepository localDataRepository, AlarmScheduler alarmManager, Logger2 logger, Gson gson) {
        this.context = appContext;
        this.explainerModelFactory = explainerModelFactory;
        this.localDataRepository = localDataRepository;
        this.alarmManager = alarmManager;
        this.logger = logger;
        this.gson = gson;
    }

    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        // This writes one line to standard output on each create().
        System.out.println("HabitBuilderListingModelFactory creating new");
        Context appContext = this.context;
        ExplainerFactory explainer = this.explainerModelFactory;
        LocalDataRepository repository = this.localDataRepository;
        AlarmScheduler scheduler = this.alarmManager;
        Logger2 appLogger = this.logger;
        Gson gsonInstance = this.gson;
        HabitBuilderRemindersViewModel viewModel = new HabitBuilderRemindersViewModel(appContext, explainer, repository, scheduler, appLogger, gsonInstance);
        // Because of erasure, this unchecked cast never fails here. A wrong requested type shows
        // up later at the caller.
        return (T)(viewModel);
    }
}
