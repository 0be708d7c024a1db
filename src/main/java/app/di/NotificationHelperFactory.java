package app.di;

import in.velmevia.besuccessful.repository.AppDatabase;

import app.analytics.AnalyticsManager;
import app.notify.NotificationUtil;
import app.alnenix.TaskTrackerManager;

/**
 * get() builds a TaskTrackerManager, not a notification helper, over the module's context.
 */
public final class NotificationHelperFactory implements q1.a.a {
    public final AppModule module;
    public final q1.a.a<NotificationUtil> notifUtil;
    public final q1.a.a<AppDatabase> database;
    public final q1.a.a<AnalyticsManager> analytics;

    public NotificationHelperFactory(AppModule module, q1.a.a<NotificationUtil> notifUtil, q1.a.a<AppDatabase> database, q1.a.a<AnalyticsManager> analytics) {
        this.module = module;
        this.notifUtil = notifUtil;
        this.database = database;
        this.analytics = analytics;
    }

    /**
     * Only the progress DAO of the database is passed on; sources are read in field order and a
     * new manager is made per call.
     */
    public final Object get() {
        AppModule appModule = this.module;
        Object value = this.notifUtil.get();
        NotificationUtil notificationUtil = (NotificationUtil)value;
        value = this.database.get();
        AppDatabase appDatabase = (AppDatabase)value;
        value = this.analytics.get();
        AnalyticsManager analyticsManager = (AnalyticsManager)value;
        TaskTrackerManager manager = new TaskTrackerManager(appModule.context, notificationUtil, appDatabase.progressDao(), analyticsManager);
        return manager;
    }
}
