/*
 * Stores the context, database, explainer factory, analytics, user manager and preferences given
 * at construction and turns them into a new NotesViewModel on each create call, whatever class is
 * requested.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import in.velmevia.besuccessful.repository.AppDatabase;
import app.analytics.AnalyticsManager;
import app.ads.UserManager;
import app.routine.TodoManager;
import app.prefs.SharedPrefs;
import app.ui.explainer.ExplainerFactory;
import app.notes.editor.NotesViewModel;

public final class HomeViewModelFactory2 implements ViewModelProvider.Factory {
    public final Context context;
    public final AppDatabase database;
    public final ExplainerFactory explainerModelFactory;
    public final AnalyticsManager analytics;
    public final UserManager user;
    public final SharedPrefs sharedPref;

    public HomeViewModelFactory2(Context context, AppDatabase db, Gson gson, ExplainerFactory explainerModelFactory, TodoManager todoManager, AnalyticsManager analytics, UserManager user, SharedPrefs sharefPref) {
        this.context = context;
        this.database = db;
        this.explainerModelFactory = explainerModelFactory;
        this.analytics = analytics;
        this.user = user;
        this.sharedPref = sharefPref;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The database is not passed whole: statsDao() is called on each create, so the view model
        // receives only that DAO, fetched when the view model is created and not when the factory
        // is built.
        T t = (T) new NotesViewModel(context, database.statsDao(), explainerModelFactory, analytics, user, sharedPref);
        return t;
    }
}
