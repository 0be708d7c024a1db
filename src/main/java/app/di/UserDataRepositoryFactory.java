package app.di;

import app.ads.GooglePaymentManager;
import app.ads.UserManager;
import app.analytics.AnalyticsManager;
import app.image.Logger2;
import app.prefs.SharedPrefs;

/**
 * get() builds a GooglePaymentManager bound to the module's context, rather than a repository of
 * user data.
 */
public final class UserDataRepositoryFactory implements q1.a.a {
    public final AppModule module;
    public final q1.a.a<Logger2> logger;
    public final q1.a.a<UserManager> user;
    public final q1.a.a<AnalyticsManager> analytics;
    public final q1.a.a<SharedPrefs> sharedPref;

    public UserDataRepositoryFactory(AppModule module, q1.a.a<Logger2> logger, q1.a.a<UserManager> user, q1.a.a<AnalyticsManager> analytics, q1.a.a<SharedPrefs> sharedPref) {
        this.module = module;
        this.logger = logger;
        this.user = user;
        this.analytics = analytics;
        this.sharedPref = sharedPref;
    }

    /**
     * Logger, user, analytics and preferences are fetched in that order; each call yields a new
     * payment manager, so any sharing of one instance has to happen outside this class.
     */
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
        GooglePaymentManager paymentManager = new GooglePaymentManager(appModule.context, appLogger, userManager, analyticsManager, prefs);
        return paymentManager;
    }
}
