/*
 * Builds a new ChecklistViewModel on each create call, whatever class is requested, from the
 * database, Gson and explainer factory stored at construction.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import in.velmevia.besuccessful.repository.AppDatabase;
import app.ads.UserManager;
import app.checklist.viewmodel.ChecklistViewModel;
import app.ui.explainer.ExplainerFactory;

public final class ZenViewModelFactory implements ViewModelProvider.Factory {

    public final AppDatabase database;
    public final Gson gson;
    public final ExplainerFactory explainerModelFactory;

    public ZenViewModelFactory(AppDatabase db, Gson gson, ExplainerFactory explainerModelFactory, UserManager user) {
        this.database = db;
        this.gson = gson;
        this.explainerModelFactory = explainerModelFactory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // keyValueDao() is fetched from the database on each create, so the view model holds only
        // that DAO and not the whole database.
        T t = (T) new ChecklistViewModel(database.keyValueDao(), gson, explainerModelFactory);
        return t;
    }
}
