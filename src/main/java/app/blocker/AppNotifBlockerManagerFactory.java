package app.blocker;

import android.content.Context;
import android.os.Handler;

import app.ads.AppOwner;
import app.ads.InstalledAppCache;
import app.analytics.AnalyticsManager;
import app.data.LocalDataRepository;
import app.image.Logger2;
import app.image.PermissionManager;
import app.notification.BraleTraHelper;
import app.notify.NotificationUtil;
import app.prefs.SharedPrefs;
import app.prep.PreparationUtil;
import app.screentime.overlay.AppBlockOverlay;

import com.google.gson.Gson;

/**
 * Provider-based factory that builds a new AppNotifBlockerManager on each get call.
 */
public final class AppNotifBlockerManagerFactory implements q1.a.a {
    public final q1.a.a<LocalDataRepository> repositoryProvider;
    public final q1.a.a<Logger2> loggerProvider;
    public final q1.a.a<Context> contextProvider;
    public final q1.a.a<Handler> handlerProvider;
    public final q1.a.a<AppBlockOverlay> executorProvider;
    /**
     * Field names do not match their types, such as gsonProvider holding InstalledAppCache;
     * constructor order is what counts, so match arguments by type.
     */
    public final q1.a.a<InstalledAppCache> gsonProvider;
    public final q1.a.a<PreparationUtil> billingProvider;
    public final q1.a.a<BraleTraHelper> blockerProvider;
    public final q1.a.a<SharedPrefs> analyticsProvider;
    public final q1.a.a<PermissionManager> preferencesProvider;
    public final q1.a.a<NotificationUtil> notificationsProvider;
    public final q1.a.a<Gson> jsonProvider;
    public final q1.a.a<AnalyticsManager> cacheProvider;
    public final q1.a.a<NotificationUtil> notificationHelperProvider;
    public final q1.a.a<AppOwner> settingsProvider;

    public AppNotifBlockerManagerFactory(q1.a.a<LocalDataRepository> repositoryProvider, q1.a.a<Logger2> loggerProvider, q1.a.a<Context> contextProvider, q1.a.a<Handler> handlerProvider, q1.a.a<AppBlockOverlay> executorProvider, q1.a.a<InstalledAppCache> gsonProvider, q1.a.a<PreparationUtil> billingProvider, q1.a.a<BraleTraHelper> blockerProvider, q1.a.a<SharedPrefs> analyticsProvider, q1.a.a<PermissionManager> preferencesProvider, q1.a.a<NotificationUtil> notificationsProvider, q1.a.a<Gson> jsonProvider, q1.a.a<AnalyticsManager> cacheProvider, q1.a.a<NotificationUtil> notificationHelperProvider, q1.a.a<AppOwner> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
        this.gsonProvider = gsonProvider;
        this.billingProvider = billingProvider;
        this.blockerProvider = blockerProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.notificationsProvider = notificationsProvider;
        this.jsonProvider = jsonProvider;
        this.cacheProvider = cacheProvider;
        this.notificationHelperProvider = notificationHelperProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed in the manager's constructor order. Both NotificationUtil providers
        // share a type, so swapping them would still compile but silently misassign them.
        return new AppNotifBlockerManager(this.repositoryProvider.get(), this.loggerProvider.get(), this.contextProvider.get(), this.handlerProvider.get(), this.executorProvider.get(), this.gsonProvider.get(), this.billingProvider.get(), this.blockerProvider.get(), this.analyticsProvider.get(), this.preferencesProvider.get(), this.notificationsProvider.get(), this.jsonProvider.get(), this.cacheProvider.get(), this.notificationHelperProvider.get(), this.settingsProvider.get());
    }
}
