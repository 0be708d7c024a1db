/*
 * Creates a new TaskTrackerManager on each get() from four inputs: the module's context, a
 * notification utility, the app database's progress DAO, and analytics.
 */
package app.di;

import in.velmevia.besuccessful.repository.AppDatabase;

import app.analytics.AnalyticsManager;
import app.notify.NotificationUtil;
import app.alnenix.TaskTrackerManager;

/**
 * This is a raw Provider, so the Object returned by get() must be cast to TaskTrackerManager.
 */
public final class NotificationHelperFactory implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<NotificationUtil> notifUtil;
    public final javax.inject.Provider<AppDatabase> database;
    public final javax.inject.Provider<AnalyticsManager> analytics;

    public NotificationHelperFactory(AppModule module, javax.inject.Provider<NotificationUtil> notifUtil, javax.inject.Provider<AppDatabase> database, javax.inject.Provider<AnalyticsManager> analytics) {
        this.module = module;
        this.notifUtil = notifUtil;
        this.database = database;
        this.analytics = analytics;
    }

    public final Object get() {
        AppModule appModule = this.module;
        Object value = this.notifUtil.get();
        NotificationUtil notificationUtil = (NotificationUtil)value;
        value = this.database.get();
        AppDatabase appDatabase = (AppDatabase)value;
        value = this.analytics.get();
        AnalyticsManager analyticsManager = (AnalyticsManager)value;
        // The manager is handed progressDao() rather than the AppDatabase. The database provider
        // is resolved here only to reach that DAO.
        TaskTrackerManager manager = new TaskTrackerManager(appModule.context, notificationUtil, appDatabase.progressDao(), analyticsManager);
        return manager;
    }
}
