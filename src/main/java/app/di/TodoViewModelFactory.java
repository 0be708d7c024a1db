/*
 * A ViewModelProvider.Factory that returns a new RoutineViewModel for any requested class, built
 * from fields fixed at construction.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;

import in.velmevia.besuccessful.repository.AppDatabase;

import app.routine.RoutineViewModel;
import app.routine.TodoManager;
import app.ui.explainer.ExplainerFactory;

public final class TodoViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final Context context;
    public final AppDatabase database;
    public final Gson gson;
    public final ExplainerFactory explainerModelFactory;
    public final TodoManager todoManager;

    public TodoViewModelFactory(Context context, AppDatabase db, Gson gson, ExplainerFactory explainerModelFactory, TodoManager todoManager) {
        this.context = context;
        this.database = db;
        this.gson = gson;
        this.explainerModelFactory = explainerModelFactory;
        this.todoManager = todoManager;
    }

    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        // notificationDao() is fetched from the database on each create() rather than stored.
        // Because of erasure, the unchecked cast to T passes at runtime, so a mismatched request
        // fails only at the caller.
        return (T)(new RoutineViewModel(this.context, this.database.notificationDao(), this.gson, this.explainerModelFactory, this.todoManager));
    }
}
