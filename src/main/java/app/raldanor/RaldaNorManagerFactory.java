/*
 * Builds a RaldaNorManager for a javax.inject provider graph. Its nine dependency providers are
 * stored at construction and are only resolved inside get(). Because the class implements the raw
 * Provider type, get() returns Object, and callers must cast the result to RaldaNorManager.
 */
package app.raldanor;

import android.content.Context;

import app.ads.AppOwner;
import app.image.Logger2;
import app.image.PermissionManager;
import app.notification.BraleTraHelper;
import app.prefs.SharedPrefs;
import app.analytics.AnalyticsManager;
import app.screentime.overlay.ReminderOverlay;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so dependencies are fetched only when get() runs. Each
 * call builds a new RaldaNorManager.
 */
public final class RaldaNorManagerFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AppOwner> lifecycleOwnerProvider;
    /**
     * The field names do not match their types. This one supplies a Logger2,
     * preferenceStoreProvider supplies SharedPrefs, dataSourceProvider a ReminderOverlay,
     * reminderRepositoryProvider a PermissionManager, alarmSchedulerProvider a BraleTraHelper and
     * settingsProvider an AnalyticsManager.
     */
    public final Provider<Logger2> repositoryProvider;
    public final Provider<SharedPrefs> preferenceStoreProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<ReminderOverlay> dataSourceProvider;
    public final Provider<PermissionManager> reminderRepositoryProvider;
    public final Provider<BraleTraHelper> alarmSchedulerProvider;
    public final Provider<AnalyticsManager> settingsProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory creates no
     * dependency and cannot fail on one.
     */
    public RaldaNorManagerFactory(Provider<Context> contextProvider, Provider<AppOwner> lifecycleOwnerProvider, Provider<Logger2> repositoryProvider, Provider<SharedPrefs> preferenceStoreProvider, Provider<Gson> gsonProvider, Provider<ReminderOverlay> dataSourceProvider, Provider<PermissionManager> reminderRepositoryProvider, Provider<BraleTraHelper> alarmSchedulerProvider, Provider<AnalyticsManager> settingsProvider) {
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.gsonProvider = gsonProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.reminderRepositoryProvider = reminderRepositoryProvider;
        this.alarmSchedulerProvider = alarmSchedulerProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Resolves all nine providers on every call, in constructor order. Whether a dependency is
     * shared between managers or created fresh depends only on how each provider was bound.
     */
    @Override
    public Object get() {
        // Argument order must match the RaldaNorManager constructor: context, owner,
        // Logger2, SharedPrefs, Gson, ReminderOverlay, PermissionManager, BraleTraHelper,
        // AnalyticsManager.
        return new RaldaNorManager(this.contextProvider.get(), this.lifecycleOwnerProvider.get(), this.repositoryProvider.get(), this.preferenceStoreProvider.get(), this.gsonProvider.get(), this.dataSourceProvider.get(), this.reminderRepositoryProvider.get(), this.alarmSchedulerProvider.get(), this.settingsProvider.get());
    }
}
