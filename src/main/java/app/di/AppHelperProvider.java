/*
 * Builds a new PomodoroManager on each get() from six injected providers plus the module's
 * context. Every call asks each provider for its value again, so whether the notification,
 * analytics, ad, preference and database objects are shared between managers depends only on how
 * those providers are scoped. From the database only its pomodoroDao() result reaches the manager,
 * not the AppDatabase itself.
 */
package app.di;

import app.ads.AdManager;
import app.analytics.AnalyticsManager;
import app.notify.NotificationUtil;
import app.pomodoro.PomodoroManager;
import app.prefs.BooleanHelper;
import app.prefs.SharedPrefs;

import in.velmevia.besuccessful.repository.AppDatabase;

import javax.inject.Provider;

public final class AppHelperProvider implements Provider<PomodoroManager> {
  public final AppModule module;

  public final Provider<NotificationUtil> notifUtilProvider;

  public final Provider<AnalyticsManager> analyticsProvider;

  public final Provider<AdManager> adManagerProvider;

  public final Provider<BooleanHelper> booleanHelperProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<SharedPrefs> sharedPrefProvider;

  public AppHelperProvider(AppModule module, Provider<NotificationUtil> notifUtilProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AdManager> adManagerProvider,
      Provider<BooleanHelper> booleanHelperProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<SharedPrefs> sharedPrefProvider) {
    this.module = module;
    this.notifUtilProvider = notifUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.adManagerProvider = adManagerProvider;
    this.booleanHelperProvider = booleanHelperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public PomodoroManager get() {
    // The six providers are called in this fixed order before construction; if any provider
    // throws, no manager is built and later providers are not called.
    NotificationUtil notifUtil = notifUtilProvider.get();
    AnalyticsManager analytics = analyticsProvider.get();
    AdManager adManager = adManagerProvider.get();
    BooleanHelper booleanHelper = booleanHelperProvider.get();
    AppDatabase appDatabase = appDatabaseProvider.get();
    SharedPrefs sharedPref = sharedPrefProvider.get();
    // Argument order must match the PomodoroManager constructor: context first, then the five
    // helpers, then the DAO taken from appDatabase, then sharedPref last, which differs from the
    // order the values were fetched.
    return new PomodoroManager(module.context, notifUtil, analytics, adManager, booleanHelper, appDatabase.pomodoroDao(), sharedPref);
  }
}
