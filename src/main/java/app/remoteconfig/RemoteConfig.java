/*
 * Wraps the shared Firebase Remote Config instance. The constructor does three things in order: it
 * sets a 600-second minimum fetch interval, loads default key/value pairs from an XML resource
 * into the defaults cache, and starts a fetch with a chained follow-up step. Whether that chain
 * succeeded is published through the ready LiveData, and refresh repeats the chain the same way.
 * The getters read activated values first and fall back to the defaults cache. They swallow any
 * exception, so a caller always gets a value and never an error.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import app.image.Logger2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig$$Lambda$10;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig$$Lambda$3;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import in.goodapp.productivity.R;

import java.io.IOException;
import java.util.HashMap;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfig {
    /**
     * Singleton from getInstance, so every RemoteConfig object reads and writes the same caches
     * through its getHandler and defaultConfigsCache.
     */
    public final FirebaseRemoteConfig remoteConfig;
    /**
     * Starts false and is set with postValue from the fetch completion callback, so observers see
     * the change later on the main thread. A failed refresh sets it back to false.
     */
    public final MutableLiveData<Boolean> ready;
    public final Logger2 logger;

    public RemoteConfig(Context context, Logger2 logger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
        Intrinsics.checkParameterIsNotNull(Firebase.INSTANCE, "receiver$0");
        com.google.firebase.remoteconfig.FirebaseRemoteConfig instance = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseRemoteConfig.getInstance()");
        this.remoteConfig = instance;
        this.ready = new MutableLiveData<>(false);
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        {
            Intrinsics.checkNotNullParameter(builder, "$receiver");
            // 600 seconds is ten minutes. The library's minimum fetch interval lets fetches within
            // that window be answered from the last fetched result instead of the backend.
            builder.setMinimumFetchIntervalInSeconds(600L);
        }
        FirebaseRemoteConfigSettings build = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(build, "builder.build()");
        {
            FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = build;
            com.google.firebase.remoteconfig.FirebaseRemoteConfig config = this.remoteConfig;
            config.setConfigSettingsAsync(firebaseRemoteConfigSettings);
        }
        int resId = R.xml.remote_config_defaults;
        {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig config = this.remoteConfig;
            // Collects the parsed defaults. If parsing stops on an exception, the pairs read
            // before the error are still stored below.
            java.util.Map<java.lang.String, java.lang.String> hashMap = new HashMap<>();
            {
                java.util.Map<java.lang.String, java.lang.String> defaults = hashMap;
                // Collect the <entry><key/><value/></entry> pairs of the defaults XML.
                try {
                    // If the resources are null, the map stays empty and an empty defaults
                    // container is stored.
                    android.content.res.Resources resources = config.context.getResources();
                    if (resources == null) {
                        android.util.Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        XmlResourceParser xmlDefaultsMap = resources.getXml(resId);
                        String key = null;
                        String value = null;
                        String currentTag = null;
                        // currentTag holds the name of the open tag, and key and value hold the
                        // texts seen since the last entry closed. Example trace for
                        // <entry><key>a</key><value>1</value></entry>: the start of key sets
                        // currentTag to "key", its text sets key to "a", and the end tag clears
                        // currentTag. The value tag does the same, and the entry end tag puts
                        // ("a", "1").
                        for (int eventType = xmlDefaultsMap.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xmlDefaultsMap.next()) {
                            if (eventType == XmlPullParser.START_TAG) {
                                currentTag = xmlDefaultsMap.getName();
                            } else if (eventType != XmlPullParser.END_TAG) {
                                if (eventType == XmlPullParser.TEXT && currentTag != null) {
                                    // The hashCode switch only preselects a case. The equals check
                                    // decides, so any other tag, including one with a colliding
                                    // hash, falls to the warning and is ignored.
                                    switch (currentTag.hashCode()) {
                                        case 106079:
                                            if (currentTag.equals("key")) {
                                                key = xmlDefaultsMap.getText();
                                                break;
                                            }
                                            android.util.Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                            break;
                                        case 111972721:
                                            if (currentTag.equals("value")) {
                                                value = xmlDefaultsMap.getText();
                                                break;
                                            }
                                            android.util.Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                            break;
                                        default:
                                            android.util.Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                            break;
                                    }
                                }
                            } else if (xmlDefaultsMap.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    android.util.Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                key = null;
                                value = null;
                                currentTag = null;
                            } else {
                                // Clearing currentTag on any other end tag means text that follows
                                // a closed key or value is not assigned to it.
                                currentTag = null;
                            }
                        }
                    }
                } catch (XmlPullParserException | IOException e) {
                    android.util.Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
                }
            }
            try {
                ConfigContainer.Builder containerBuilder = ConfigContainer.newBuilder();
                // Every default is stored as a string in the JSON object, whatever type the
                // getters later ask for.
                containerBuilder.builderConfigsJson = new JSONObject(hashMap);
                ConfigContainer newDefaultsConfig = containerBuilder.build();
                // The returned task is not awaited, so the constructor goes on to the fetch
                // without waiting for the defaults cache write to finish.
                config.defaultConfigsCache.put(newDefaultsConfig).onSuccessTask(FirebaseRemoteConfig$$Lambda$10.instance);
            } catch (JSONException e) {
                android.util.Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
            }
        }
        // The listener runs on success and on failure alike, so ready always ends up reflecting
        // the outcome of the whole fetch-and-follow-up chain.
        this.remoteConfig.fetch().onSuccessTask(this.remoteConfig.executor, new FirebaseRemoteConfig$$Lambda$3(this.remoteConfig)).addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public final void onComplete(Task<Boolean> task) {
                Intrinsics.checkNotNullParameter(task, "it");
                logger.logWarning("RemoteConfigManager", "Task state success: " + task.isSuccessful());
                ready.postValue(task.isSuccessful());
            }
        });
    }

    /**
     * Lookup order is the activated cache, then the defaults cache, then "" with a library log
     * line. An exception also yields "", so callers cannot tell a missing key from an empty value.
     */
    public final String getString(String str) {
        String result = "";
        try {
            ConfigGetParameterHandler configGetParameterHandler = this.remoteConfig.getHandler;
            String stringFromCache = ConfigGetParameterHandler.getStringFromCache(configGetParameterHandler.activatedConfigsCache, str);
            if (stringFromCache == null) {
                stringFromCache = ConfigGetParameterHandler.getStringFromCache(configGetParameterHandler.defaultConfigsCache, str);
                if (stringFromCache == null) {
                    ConfigGetParameterHandler.logParameterValueDoesNotExist(str, "String");
                    stringFromCache = "";
                }
            }
            // Cannot fail here, because the code above replaces a null lookup with "".
            Intrinsics.checkNotNullExpressionValue(stringFromCache, "config.getString(key)");
            result = stringFromCache;
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
        return result;
    }

    /**
     * Lookup order is the activated cache, then the defaults cache, then 0. defaultValue is
     * returned only when a lookup throws. Example: for a key absent from both caches, getLong(key,
     * 5) returns 0, not 5.
     */
    public final long getLong(String str, long defaultValue) {
        long value;
        try {
            ConfigGetParameterHandler configGetParameterHandler = this.remoteConfig.getHandler;
            String key = str;
            Long longFromCache = ConfigGetParameterHandler.getLongFromCache(configGetParameterHandler.activatedConfigsCache, key);
            if (longFromCache != null) {
                value = longFromCache;
            } else {
                Long longFromCache2 = ConfigGetParameterHandler.getLongFromCache(configGetParameterHandler.defaultConfigsCache, key);
                if (longFromCache2 != null) {
                    value = longFromCache2;
                } else {
                    ConfigGetParameterHandler.logParameterValueDoesNotExist(key, "Long");
                    value = 0;
                }
            }
            defaultValue = value;
            return defaultValue;
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * z comes back only if the library call throws. For a key that is simply missing, the result
     * is whatever the library's getBoolean returns.
     */
    public final boolean getBoolean(String str, boolean z) {
        try {
            z = this.remoteConfig.getBoolean(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return z;
    }

    /**
     * Fetches and activates the values again, as the constructor does; ready follows the outcome.
     */
    public final void refresh() {
        // Settings and defaults are left untouched. Only the fetch chain runs again, and its
        // result overwrites ready.
        this.remoteConfig.fetch().onSuccessTask(this.remoteConfig.executor, new FirebaseRemoteConfig$$Lambda$3(this.remoteConfig)).addOnCompleteListener(task -> {
            logger.logWarning("RemoteConfigManager", "Task state success: " + task.isSuccessful());
            ready.postValue(task.isSuccessful());
        });
    }

    /**
     * Same result as getBoolean, kept as a second entry point.
     */
    public final boolean getBooleanValFromConfig(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    /**
     * Same result as getString.
     */
    public final String getStringValFromConfig(String key) {
        return getString(key);
    }
}
