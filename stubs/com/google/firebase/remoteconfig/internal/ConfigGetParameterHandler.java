// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (not served here): reads typed
// values out of the activated and default config caches.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

public class ConfigGetParameterHandler {
  public final ConfigCacheClient activatedConfigsCache;
  public final ConfigCacheClient defaultConfigsCache;

  public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
    this.activatedConfigsCache = activatedConfigsCache;
    this.defaultConfigsCache = defaultConfigsCache;
  }

  /** The cached text of the key, or null when the cache holds no such key. */
  public static String getStringFromCache(ConfigCacheClient cacheClient, String key) {
    ConfigContainer container = cacheClient.get();
    if (container == null || !container.getConfigs().has(key)) {
      return null;
    }
    return container.getConfigs().optString(key, null);
  }

  /** The cached value of the key as a Long, or null when it is missing or not a whole number. */
  public static Long getLongFromCache(ConfigCacheClient cacheClient, String key) {
    String value = getStringFromCache(cacheClient, key);
    if (value == null) {
      return null;
    }
    try {
      return Long.valueOf(value.trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public static void logParameterValueDoesNotExist(String key, String valueType) {
    Log.w("FirebaseRemoteConfig", "No value of type '" + valueType + "' exists for parameter key '" + key + "'.");
  }
}
