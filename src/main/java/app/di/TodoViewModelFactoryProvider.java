package app.di;

import android.content.Context;

import com.google.gson.Gson;

import in.velmevia.besuccessful.repository.AppDatabase;

import app.routine.TodoManager;
import app.ui.explainer.ExplainerFactory;

public final class TodoViewModelFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Context> context;
    public final javax.inject.Provider<AppDatabase> database;
    public final javax.inject.Provider<Gson> gson;
    public final javax.inject.Provider<ExplainerFactory> explainerModelFactory;
    public final javax.inject.Provider<TodoManager> todoManager;

    public TodoViewModelFactoryProvider(javax.inject.Provider<Context> context, javax.inject.Provider<AppDatabase> database, javax.inject.Provider<Gson> gson, javax.inject.Provider<ExplainerFactory> explainerModelFactory, javax.inject.Provider<TodoManager> todoManager) {
        this.context = context;
        this.database = database;
        this.gson = gson;
        this.explainerModelFactory = explainerModelFactory;
        this.todoManager = todoManager;
    }

    public final Object get() {
        Object value = this.context.get();
        Context appContext = (Context)value;
        value = this.database.get();
        AppDatabase appDatabase = (AppDatabase)value;
        value = this.gson.get();
        Gson gsonInstance = (Gson)value;
        value = this.explainerModelFactory.get();
        ExplainerFactory explainer = (ExplainerFactory)value;
        value = this.todoManager.get();
        TodoManager manager = (TodoManager)value;
        // Nothing is cached. Each call returns a separate factory holding the instances resolved
        // just above.
        TodoViewModelFactory factory = new TodoViewModelFactory(appContext, appDatabase, gsonInstance, explainer, manager);
        return factory;
    }
}
