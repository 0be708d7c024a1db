/*
 * javax.inject provider that assembles an AppNotifBlockerManager from fifteen injected providers.
 * The constructor only stores the providers and resolves nothing. When get is called, each
 * provider is asked for its value once and the results go straight to the manager's constructor.
 * Each get call therefore builds a new manager.
 */
package app.blocker;

import android.content.Context;
import android.os.Handler;

import app.ads.AppOwner;
import app.ads.InstalledAppCache;
import app.analytics.AnalyticsManager;
import app.db.LocalDataRepository;
import app.image.Logger2;
import app.image.PermissionManager;
import app.notification.BraleTraHelper;
import app.notify.NotificationUtil;
import app.prefs.SharedPrefs;
import app.prep.PreparationUtil;
import app.screentime.overlay.AppBlockOverlay;

import com.google.gson.Gson;

public final class AppNotifBlockerManagerFactory implements javax.inject.Provider {
    /**
     * Each field holds the provider for the constructor argument at the same position. The
     * declared type parameter, such as AppBlockOverlay on executorProvider or InstalledAppCache on
     * gsonProvider, tells what it supplies.
     */
    public final javax.inject.Provider<LocalDataRepository> repositoryProvider;
    public final javax.inject.Provider<Logger2> loggerProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<Handler> handlerProvider;
    public final javax.inject.Provider<AppBlockOverlay> executorProvider;
    public final javax.inject.Provider<InstalledAppCache> gsonProvider;
    public final javax.inject.Provider<PreparationUtil> billingProvider;
    public final javax.inject.Provider<BraleTraHelper> blockerProvider;
    public final javax.inject.Provider<SharedPrefs> analyticsProvider;
    public final javax.inject.Provider<PermissionManager> preferencesProvider;
    /**
     * notificationsProvider and notificationHelperProvider both supply NotificationUtil but fill
     * two distinct constructor arguments, so swapping them changes which argument each value
     * reaches.
     */
    public final javax.inject.Provider<NotificationUtil> notificationsProvider;
    public final javax.inject.Provider<Gson> jsonProvider;
    public final javax.inject.Provider<AnalyticsManager> cacheProvider;
    public final javax.inject.Provider<NotificationUtil> notificationHelperProvider;
    public final javax.inject.Provider<AppOwner> settingsProvider;

    /**
     * Stores the providers without calling them, so building the factory has no side effects and
     * resolves no dependencies.
     */
    public AppNotifBlockerManagerFactory(javax.inject.Provider<LocalDataRepository> repositoryProvider, javax.inject.Provider<Logger2> loggerProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Handler> handlerProvider, javax.inject.Provider<AppBlockOverlay> executorProvider, javax.inject.Provider<InstalledAppCache> gsonProvider, javax.inject.Provider<PreparationUtil> billingProvider, javax.inject.Provider<BraleTraHelper> blockerProvider, javax.inject.Provider<SharedPrefs> analyticsProvider, javax.inject.Provider<PermissionManager> preferencesProvider, javax.inject.Provider<NotificationUtil> notificationsProvider, javax.inject.Provider<Gson> jsonProvider, javax.inject.Provider<AnalyticsManager> cacheProvider, javax.inject.Provider<NotificationUtil> notificationHelperProvider, javax.inject.Provider<AppOwner> settingsProvider) {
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

    /**
     * Calls every provider's get in field order and passes the results positionally. The argument
     * order, not the field names, decides which manager parameter each value fills, so adding or
     * reordering a dependency needs the same change in both places. A provider that throws aborts
     * construction.
     */
    @Override
    public Object get() {
        return new AppNotifBlockerManager(this.repositoryProvider.get(), this.loggerProvider.get(), this.contextProvider.get(), this.handlerProvider.get(), this.executorProvider.get(), this.gsonProvider.get(), this.billingProvider.get(), this.blockerProvider.get(), this.analyticsProvider.get(), this.preferencesProvider.get(), this.notificationsProvider.get(), this.jsonProvider.get(), this.cacheProvider.get(), this.notificationHelperProvider.get(), this.settingsProvider.get());
    }
}
