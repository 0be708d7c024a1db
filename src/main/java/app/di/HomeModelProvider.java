/*
 * Builds a new HomeViewModelFactory2 on every get call from eight injected providers, so how those
 * providers are scoped decides whether factories from separate calls, and the notes view models
 * they create, share a database, analytics or preference instance.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import in.velmevia.besuccessful.repository.AppDatabase;
import app.ads.UserManager;
import app.analytics.AnalyticsManager;
import app.routine.TodoManager;
import app.prefs.SharedPrefs;
import app.ui.explainer.ExplainerFactory;

public final class HomeModelProvider implements Provider {
    public final Provider<Context> context;

    public final Provider<AppDatabase> database;

    public final Provider<Gson> gson;

    public final Provider<ExplainerFactory> explainerModelFactory;

    public final Provider<TodoManager> todoManager;

    public final Provider<AnalyticsManager> analytics;

    public final Provider<UserManager> user;

    public final Provider<SharedPrefs> sharedPref;

    public HomeModelProvider(Provider<Context> context, Provider<AppDatabase> database, Provider<Gson> gson, Provider<ExplainerFactory> explainerModelFactory, Provider<TodoManager> todoManager, Provider<AnalyticsManager> analytics, Provider<UserManager> user, Provider<SharedPrefs> sharedPref) {
        this.context = context;
        this.database = database;
        this.gson = gson;
        this.explainerModelFactory = explainerModelFactory;
        this.todoManager = todoManager;
        this.analytics = analytics;
        this.user = user;
        this.sharedPref = sharedPref;
    }

    @Override
    public Object get() {
        // Each provider is queried once, left to right, before HomeViewModelFactory2's constructor
        // runs, so an exception from any of them leaves no factory built, and this order must
        // follow that constructor's parameter list.
        return new HomeViewModelFactory2(context.get(),
                database.get(),
                gson.get(),
                explainerModelFactory.get(),
                todoManager.get(),
                analytics.get(),
                user.get(),
                sharedPref.get());
    }
}
