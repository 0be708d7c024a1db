/*
 * Produces a new GooglePaymentManager on every get(). It combines the module's Android context
 * with a logger, user manager, analytics and shared preferences resolved from providers.
 */
package app.di;

import app.ads.GooglePaymentManager;
import app.ads.UserManager;
import app.analytics.AnalyticsManager;
import app.image.Logger2;
import app.prefs.SharedPrefs;

/**
 * This is a raw Provider. get() returns an Object that callers cast to GooglePaymentManager rather
 * than to a repository type.
 */
public final class UserDataRepositoryFactory implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<Logger2> logger;
    public final javax.inject.Provider<UserManager> user;
    public final javax.inject.Provider<AnalyticsManager> analytics;
    public final javax.inject.Provider<SharedPrefs> sharedPref;

    public UserDataRepositoryFactory(AppModule module, javax.inject.Provider<Logger2> logger, javax.inject.Provider<UserManager> user, javax.inject.Provider<AnalyticsManager> analytics, javax.inject.Provider<SharedPrefs> sharedPref) {
        this.module = module;
        this.logger = logger;
        this.user = user;
        this.analytics = analytics;
        this.sharedPref = sharedPref;
    }

    public final Object get() {
        AppModule appModule = this.module;
        Object value = this.logger.get();
        Logger2 appLogger = (Logger2)value;
        value = this.user.get();
        UserManager userManager = (UserManager)value;
        value = this.analytics.get();
        AnalyticsManager analyticsManager = (AnalyticsManager)value;
        value = this.sharedPref.get();
        SharedPrefs prefs = (SharedPrefs)value;
        // Arguments follow the manager's constructor order, context first, which matches the order
        // the providers are read. A new manager is made on each call, so a single shared instance
        // can only come from the binding.
        GooglePaymentManager paymentManager = new GooglePaymentManager(appModule.context, appLogger, userManager, analyticsManager, prefs);
        return paymentManager;
    }
}
