// Stand-in for Firebase Remote Config (not served here): there is no config server, so a fetch
// finds nothing new and completes, and the values handed back are the defaults the app puts into
// defaultConfigsCache.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class FirebaseRemoteConfig {
  private static final Pattern TRUE_VALUES = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
  private static FirebaseRemoteConfig instance;

  public final Context context;
  /** Runs continuations at once on the thread that completes the task before them. */
  public final Executor executor = Runnable::run;
  public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
  public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
  public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(activatedConfigsCache, defaultConfigsCache);
  private FirebaseRemoteConfigSettings settings;

  private FirebaseRemoteConfig(Context context) {
    this.context = context;
  }

  /** One instance per running Application. */
  public static synchronized FirebaseRemoteConfig getInstance() {
    Context context = FirebaseApp.getInstance().getApplicationContext();
    if (instance == null || instance.context != context) {
      instance = new FirebaseRemoteConfig(context);
    }
    return instance;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  /** There is no server to fetch from: nothing new is fetched, and the fetch completes. */
  public Task<Void> fetch() {
    return Tasks.forResult(null);
  }

  /** Nothing was fetched, so nothing new is activated. */
  public Task<Boolean> activate() {
    return Tasks.forResult(false);
  }

  /** The activated value, else the default, read as a boolean; false when neither is set. */
  public boolean getBoolean(String key) {
    String value = ConfigGetParameterHandler.getStringFromCache(activatedConfigsCache, key);
    if (value == null) {
      value = ConfigGetParameterHandler.getStringFromCache(defaultConfigsCache, key);
    }
    if (value == null) {
      ConfigGetParameterHandler.logParameterValueDoesNotExist(key, "Boolean");
      return false;
    }
    // An activated value that is not true-like gives false here; Firebase also checks false-like
    // values and falls back to the default when neither matches.
    return TRUE_VALUES.matcher(value.trim()).matches();
  }
}
