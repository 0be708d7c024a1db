package app.di;

import android.content.Context;

import com.google.gson.Gson;

import in.velmevia.besuccessful.repository.AppDatabase;

import app.routine.TodoManager;
import app.ui.explainer.ExplainerFactory;

public final class TodoViewModelFactoryProvider implements q1.a.a {
    public final q1.a.a<Context> context;
    public final q1.a.a<AppDatabase> database;
    public final q1.a.a<Gson> gson;
    public final q1.a.a<ExplainerFactory> explainerModelFactory;
    public final q1.a.a<TodoManager> todoManager;

    public TodoViewModelFactoryProvider(q1.a.a<Context> context, q1.a.a<AppDatabase> database, q1.a.a<Gson> gson, q1.a.a<ExplainerFactory> explainerModelFactory, q1.a.a<TodoManager> todoManager) {
        this.context = context;
        this.database = database;
        this.gson = gson;
        this.explainerModelFactory = explainerModelFactory;
        this.todoManager = todoManager;
    }

    /**
     * Sources are read once per call, in field order, and a new factory is built; the factory
     * keeps the AppDatabase itself, so notificationDao() is fetched only when a model is created.
     */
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
        TodoViewModelFactory factory = new TodoViewModelFactory(appContext, appDatabase, gsonInstance, explainer, manager);
        return factory;
    }
}
