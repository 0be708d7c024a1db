/*
 * Supplies a new UserDataBackupRestoreManager on every get. It is built from the module's context
 * plus a logger, the app database, SharedPrefs and the analytics manager, each resolved from its
 * provider and then null-checked.
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

import app.analytics.AnalyticsManager;
import app.backup.remote.UserDataBackupRestoreManager;
import app.image.Logger2;
import app.prefs.SharedPrefs;

import in.velmevia.besuccessful.repository.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class EventRepositoryProvider implements Provider {
    public final AppModule module;
    public final Provider<Logger2> loggerProvider;
    public final Provider<AppDatabase> appDatabaseProvider;
    public final Provider<SharedPrefs> sharedPrefProvider;
    public final Provider<AnalyticsManager> analyticsProvider;

    public EventRepositoryProvider(AppModule module, Provider<Logger2> loggerProvider,
                                   Provider<AppDatabase> appDatabaseProvider, Provider<SharedPrefs> sharedPrefProvider,
                                   Provider<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.sharedPrefProvider = sharedPrefProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        // All four providers run before any check, so each has already been called even if the
        // module turns out to be null.
        Logger2 logger = loggerProvider.get();
        AppDatabase database = appDatabaseProvider.get();
        SharedPrefs sharedPref = sharedPrefProvider.get();
        AnalyticsManager analytics = analyticsProvider.get();
        // A null module fails here as a NullPointerException rather than later at the read of
        // appModule.context.
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(database, "db");
        // The label pref is what a null SharedPrefs result reports, which differs from the
        // sharedPref label used by other providers in this package.
        Intrinsics.checkNotNullParameter(sharedPref, "pref");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        // Context comes from the module field, not from a provider, and is read again on each
        // call.
        return new UserDataBackupRestoreManager(appModule.context, logger, database, sharedPref, analytics);
    }
}
