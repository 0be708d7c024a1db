/*
 * Supplies a new LocalDataRepository on every get, wrapping the AppDatabase its provider returns;
 * the module is only null-checked.
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

import app.db.LocalDataRepository;

import in.velmevia.besuccessful.repository.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDataRepositoryProvider implements Provider {
    public final AppModule module;
    public final Provider<AppDatabase> appDatabaseProvider;

    public LocalDataRepositoryProvider(AppModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        // The database provider runs before the module check, so it executes even when the module
        // is null.
        AppDatabase database = appDatabaseProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(database, "appDatabase");
        return new LocalDataRepository(database);
    }
}
