/*
 * Builds a new AdManager on every get from the module's context and four injected dependencies:
 * SharedPrefs, a logger, the user manager and analytics.
 */
package app.di;

import javax.inject.Provider;

import java.util.Objects;

import app.analytics.AnalyticsManager;
import app.ads.AdManager;
import app.ads.UserManager;
import app.image.Logger2;
import app.prefs.SharedPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class SessionManagerProvider implements Provider {

    public final AppModule module;
    public final Provider<SharedPrefs> sharedPrefProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<UserManager> userProvider;
    public final Provider<AnalyticsManager> analyticsProvider;

    public SessionManagerProvider(AppModule module, Provider<SharedPrefs> sharedPrefProvider,
                                  Provider<Logger2> loggerProvider, Provider<UserManager> userProvider,
                                  Provider<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.sharedPrefProvider = sharedPrefProvider;
        this.loggerProvider = loggerProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        AppModule appModule = module;
        // Providers are called in field order, which differs from the AdManager argument order
        // below; if one throws, the later ones are skipped.
        SharedPrefs sharedPref = sharedPrefProvider.get();
        Logger2 logger = loggerProvider.get();
        UserManager user = userProvider.get();
        AnalyticsManager analytics = analyticsProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        // In AdManager's constructor the logger comes first and the context second. The context is
        // read from the module only after the module's null check has passed.
        return new AdManager(logger, appModule.context, sharedPref, user, analytics);
    }
}
