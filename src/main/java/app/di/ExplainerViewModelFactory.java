/*
 * Produces a new ZenViewModelFactory on every get call from the database, Gson, explainer factory
 * and user manager its providers return at that moment, which gives injection code a way to obtain
 * the factory that builds checklist view models.
 */
package app.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import in.velmevia.besuccessful.repository.AppDatabase;
import app.ads.UserManager;
import app.ui.explainer.ExplainerFactory;

public final class ExplainerViewModelFactory implements Provider {
    public final Provider<AppDatabase> database;

    public final Provider<Gson> gson;

    public final Provider<ExplainerFactory> explainerModelFactory;

    public final Provider<UserManager> user;

    public ExplainerViewModelFactory(Provider<AppDatabase> database, Provider<Gson> gson, Provider<ExplainerFactory> explainerModelFactory, Provider<UserManager> user) {
        this.database = database;
        this.gson = gson;
        this.explainerModelFactory = explainerModelFactory;
        this.user = user;
    }

    @Override
    public Object get() {
        return new ZenViewModelFactory(database.get(), gson.get(), explainerModelFactory.get(), user.get());
    }
}
