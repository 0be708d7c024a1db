/*
 * Assembles an AppWelleVexManager from the module's context and values pulled fresh from six
 * providers on each get call, so whether the manager shares its logger, Gson, preferences, app
 * cache, notification helper or analytics with other objects depends on how those providers are
 * scoped.
 */
package app.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.ads.InstalledAppCache;
import app.analytics.AnalyticsManager;
import app.wellevex.AppWelleVexManager;
import app.image.Logger2;
import app.notify.NotificationUtil;
import app.prefs.SharedPrefs;

/**
 * Raw Provider whose get() builds a new AppWelleVexManager on every call, and callers receive
 * Object and must cast.
 */
public final class CoreModelProvider implements Provider {
    public final AppModule module;

    public final Provider<Logger2> logger;

    public final Provider<Gson> gson;

    public final Provider<SharedPrefs> sharedPref;

    public final Provider<InstalledAppCache> appCache;

    public final Provider<NotificationUtil> notifUtil;

    public final Provider<AnalyticsManager> analytics;

    public CoreModelProvider(AppModule module, Provider<Logger2> logger, Provider<Gson> gson, Provider<SharedPrefs> sharedPref, Provider<InstalledAppCache> appCache, Provider<NotificationUtil> notifUtil, Provider<AnalyticsManager> analytics) {
        this.module = module;
        this.logger = logger;
        this.gson = gson;
        this.sharedPref = sharedPref;
        this.appCache = appCache;
        this.notifUtil = notifUtil;
        this.analytics = analytics;
    }

    @Override
    public Object get() {
        AppModule instance = module;
        // The providers are resolved one after another in this order before construction, so an
        // exception from any of them stops the build before an AppWelleVexManager exists.
        Logger2 loggerValue = logger.get();
        Gson gsonValue = gson.get();
        SharedPrefs sharedPrefValue = sharedPref.get();
        InstalledAppCache appCacheValue = appCache.get();
        NotificationUtil notifUtilValue = notifUtil.get();
        AnalyticsManager analyticsValue = analytics.get();
        // The module's context goes in second, between the logger and Gson, to match the
        // AppWelleVexManager constructor's parameter order.
        return new AppWelleVexManager(loggerValue, instance.context, gsonValue, sharedPrefValue,
                appCacheValue, notifUtilValue, analyticsValue);
    }
}
