/*
 * Restores a NotificationAssistantModel from a JSON string saved in shared preferences, or makes a
 * default one when nothing non-blank is saved. The saved string is written to the file log when
 * file logging is on. In both branches init runs on the model with the same Gson, preferences, app
 * cache and repository before it is returned, so callers always get an initialised model.
 */
package app.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import in.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel;

import java.io.FileWriter;
import java.lang.reflect.Type;

import javax.inject.Provider;

import kotlin.text.StringsKt;

import app.ads.InstalledAppCache;
import app.db.LocalDataRepository;
import app.image.Logger2;
import app.prefs.SharedPrefs;

public final class NotificationAssistantProvider implements Provider {
    public final AppModule module;

    public final Provider<Gson> gson;

    public final Provider<SharedPrefs> sharedPref;

    public final Provider<InstalledAppCache> installedAppCache;

    public final Provider<LocalDataRepository> localDataRepository;

    public NotificationAssistantProvider(AppModule module, Provider<Gson> gson, Provider<SharedPrefs> sharedPref, Provider<InstalledAppCache> installedAppCache, Provider<LocalDataRepository> localDataRepository) {
        this.module = module;
        this.gson = gson;
        this.sharedPref = sharedPref;
        this.installedAppCache = installedAppCache;
        this.localDataRepository = localDataRepository;
    }

    @Override
    public Object get() {
        Gson gsonValue = gson.get();
        SharedPrefs sharedPrefValue = sharedPref.get();
        InstalledAppCache installedAppCacheValue = installedAppCache.get();
        LocalDataRepository localDataRepositoryValue = localDataRepository.get();
        SharedPreferences preferences = sharedPrefValue.preferences;
        String json = "";
        // A missing key yields the empty-string default, and the null check below turns any null
        // into an empty string too, so json is never null after this point.
        String saved = preferences.getString("notif_assistant_config", "");
        if (saved != null) {
            json = saved;
        }
        String message = "Notif saved json is " + json;
        // The write happens only when a writer exists, and any exception from it is caught, so a
        // logging failure never stops the model from being built.
        if (Logger2.fileLoggingEnabled) {
            try {
                FileWriter writer = Logger2.fileWriter;
                if (writer != null) {
                    writer.write(System.currentTimeMillis() + " alexdev :: " + message + "\n");
                }
            } catch (Exception e) {
                // remaining arguments use their defaults
                Logger2.logException(Logger2.instance, e, null, false, 6);
            }
        }
        NotificationAssistantModel model;
        // isBlank is true for empty or whitespace-only text; for example, a stored value of three
        // spaces gives a default model and no parse is attempted.
        if (StringsKt.isBlank(json)) {
            model = new NotificationAssistantModel();
        } else {
            // Malformed JSON makes Gson throw here, and that exception propagates out of get;
            // Primitives.wrap returns a non-primitive class unchanged, so the next line is an
            // ordinary checked cast.
            Object parsed = gsonValue.fromJson(json, (Type) NotificationAssistantModel.class);
            model = Primitives.wrap(NotificationAssistantModel.class).cast(parsed);
        }
        model.init(gsonValue, sharedPrefValue, installedAppCacheValue, localDataRepositoryValue);
        return model;
    }
}
