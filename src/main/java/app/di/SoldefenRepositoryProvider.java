/*
 * Follows the same resolve, check and construct sequence as the other repository providers. Both
 * dependencies are fetched, the module and each result are then null-checked, and only then is the
 * repository built.
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

import app.prefs.SharedPrefs;
import app.repository.soldefen.SoldeFenRepository;

import in.velmevia.besuccessful.repository.SoldefenDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a new SoldeFenRepository on every get, from the database and SharedPrefs its providers
 * return.
 */
public final class SoldefenRepositoryProvider implements Provider {

    public final AppModule module;
    public final Provider<SoldefenDatabase> soldefenDatabaseProvider;
    public final Provider<SharedPrefs> sharedPrefProvider;

    public SoldefenRepositoryProvider(AppModule module, Provider<SoldefenDatabase> soldefenDatabaseProvider, Provider<SharedPrefs> sharedPrefProvider) {
        this.module = module;
        this.soldefenDatabaseProvider = soldefenDatabaseProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        // Fetching happens before any check, so both providers have run even when a later check
        // fails.
        SoldefenDatabase database = soldefenDatabaseProvider.get();
        SharedPrefs sharedPref = sharedPrefProvider.get();
        Objects.requireNonNull(appModule);
        // The labels db and sharedPref name the failing dependency in the thrown exception.
        Intrinsics.checkNotNullParameter(database, "db");
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        return new SoldeFenRepository(database, sharedPref);
    }
}
