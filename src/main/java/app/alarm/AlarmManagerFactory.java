/*
 * Injection provider that makes an AlarmScheduler from eleven dependency providers. Each field
 * holds one Provider, set once in the constructor. get() asks every provider for a value in turn
 * and passes all the values to the scheduler's constructor. Whether those values are shared
 * instances or new ones depends on the providers passed in. Several field names do not match the
 * types they supply, so wiring must follow the generic types.
 */
package app.alarm;

import android.content.Context;

import app.ads.AdManager;
import app.ads.AppOwner;
import app.analytics.AnalyticsManager;
import app.db.LocalDataRepository;
import app.notification.BraleTraHelper;
import app.image.Logger2;
import app.image.PermissionManager;
import app.notify.NotificationUtil;
import app.prefs.SharedPrefs;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Builds a new AlarmScheduler on every get(). Nothing is cached here. Go by type, not by field
 * name: alarmRepository yields AppOwner and database yields BraleTraHelper.
 */
public final class AlarmManagerFactory implements Provider {
  public final Provider<AppOwner> alarmRepository;

  /**
   * Supplies the LocalDataRepository, not a logger.
   */
  public final Provider<LocalDataRepository> tagLogger;

  /**
   * Supplies the NotificationUtil, not preferences.
   */
  public final Provider<NotificationUtil> preferences;

  public final Provider<Context> context;

  public final Provider<Logger2> logger;

  public final Provider<AnalyticsManager> analytics;

  public final Provider<BraleTraHelper> database;

  public final Provider<Gson> gson;

  /**
   * Supplies the PermissionManager, not an app config.
   */
  public final Provider<PermissionManager> appConfig;

  /**
   * Supplies SharedPrefs.
   */
  public final Provider<SharedPrefs> profileStore;

  /**
   * Supplies the AdManager, not settings.
   */
  public final Provider<AdManager> settings;

  public AlarmManagerFactory(Provider<AppOwner> alarmRepository, Provider<LocalDataRepository> tagLogger,
      Provider<NotificationUtil> preferences, Provider<Context> context, Provider<Logger2> logger,
      Provider<AnalyticsManager> analytics, Provider<BraleTraHelper> database, Provider<Gson> gson,
      Provider<PermissionManager> appConfig, Provider<SharedPrefs> profileStore,
      Provider<AdManager> settings) {
    this.alarmRepository = alarmRepository;
    this.tagLogger = tagLogger;
    this.preferences = preferences;
    this.context = context;
    this.logger = logger;
    this.analytics = analytics;
    this.database = database;
    this.gson = gson;
    this.appConfig = appConfig;
    this.profileStore = profileStore;
    this.settings = settings;
  }

  /**
   * Declared as returning Object because the class implements the raw Provider type; the value is
   * always a new AlarmScheduler.
   */
  @Override
  public Object get() {
    // Each provider is asked once per get(), in the same order as the constructor arguments below.
    AppOwner appOwner = this.alarmRepository.get();
    LocalDataRepository localDataRepository = this.tagLogger.get();
    NotificationUtil notificationUtil = this.preferences.get();
    Context appContext = this.context.get();
    Logger2 appLogger = this.logger.get();
    AnalyticsManager analyticsManager = this.analytics.get();
    BraleTraHelper braleTraHelper = this.database.get();
    Gson gsonInstance = this.gson.get();
    PermissionManager permissionManager = this.appConfig.get();
    SharedPrefs sharedPrefs = this.profileStore.get();
    AdManager adManager = this.settings.get();
    // The arguments are passed by position and must match the parameter order of AlarmScheduler's
    // constructor.
    return new AlarmScheduler(appOwner, localDataRepository, notificationUtil, appContext,
        appLogger, analyticsManager, braleTraHelper, gsonInstance, permissionManager,
        sharedPrefs, adManager);
  }
}
