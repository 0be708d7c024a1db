/*
 * Receives screen broadcasts for the helper and keeps the daily unlock tally. Every intent is
 * logged first. A screen-off arriving while the helper reports the screen on records a locked row
 * and posts the off state. Any other action arriving while the screen is off counts an unlock,
 * posts the updated usage and the on state, then records an unlocked row. Checking the helper's
 * screen state keeps repeated broadcasts from being counted twice.
 */
package app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.base.CoroutineUtils;
import app.image.AppLogger;
import app.model.TodayBraleTra;
import app.prefs.SharedPrefs;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;

import java.io.FileWriter;
import java.util.Calendar;

public final class ScreenBroadcastReceiver extends BroadcastReceiver {
    public final BraleTraHelper viewModel;

    public ScreenBroadcastReceiver(BraleTraHelper braleTraHelper) {
        this.viewModel = braleTraHelper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        GlobalScope globalScope = GlobalScope.INSTANCE;
        String tag = this.viewModel.tag;
        // A null intent logs as "null" and falls into the unlock branch below, since its action is
        // not screen-off.
        String message = new StringBuilder("observeScreenBroadcast ").append(intent != null ? intent.getAction() : null).toString();
        if (AppLogger.loggingEnabled) {
            try {
                FileWriter writer = AppLogger.logWriter;
                if (writer != null) {
                    writer.write(System.currentTimeMillis() + " " + tag + " :: " + message + "\n");
                }
            } catch (Exception e) {
                // A failed log write is itself logged and sent to Crashlytics; any error there is
                // ignored so the broadcast is still handled.
                try {
                    String exceptionMessage = e.getMessage();
                    if (exceptionMessage == null) {
                        exceptionMessage = "No Message In Exception";
                    }
                    if (AppLogger.loggingEnabled) {
                        try {
                            FileWriter writer = AppLogger.logWriter;
                            if (writer != null) {
                                writer.write(System.currentTimeMillis() + " TrackedException :: " + exceptionMessage + "\n");
                            }
                        } catch (Exception e1) {
                            AppLogger.logException$default(AppLogger.INSTANCE, e1, null, false, 6);
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Exception ignored) {
                }
            }
        }
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.SCREEN_OFF")) {
            if (this.viewModel.isScreenOn()) {
                // The lock row is written asynchronously in the global scope, so it may land after
                // the state is posted.
                CoroutineUtils.launch(globalScope, null, null, new SavePhoneLockTask(this.viewModel, true, null), 3, null);
                BraleTraHelper.postScreenState(this.viewModel, false);
            }
        } else if (!this.viewModel.isScreenOn()) {
            BraleTraHelper braleTraHelper = this.viewModel;
            TodayBraleTra todayBraleTra = braleTraHelper.dailyUsage;
            SharedPrefs sharedPrefs = braleTraHelper.appSharePref;
            // Without a stored timestamp the default is now, which counts as the same day.
            long screenUnlockTimestamp = sharedPrefs.prefs.getLong("screen_unlock_timestamp", System.currentTimeMillis());
            Calendar lastDay = Calendar.getInstance();
            lastDay.setTimeInMillis(screenUnlockTimestamp);
            // Compares the day of year of now and of the last unlock
            boolean sameDay = (Calendar.getInstance().get(6) - lastDay.get(6)) - 0 == 0;
            if (sameDay) {
                // e.g. a stored count of 4 becomes 5.
                sharedPrefs.setScreenUnlockToday(sharedPrefs.prefs.getInt("screen_unlock_today", 0) + 1);
            } else if (!sameDay) {
                sharedPrefs.setScreenUnlockToday(1);
            }
            // Reads the count back from prefs so the posted usage matches what was stored.
            int screenUnlockToday = sharedPrefs.prefs.getInt("screen_unlock_today", 0);
            todayBraleTra.totalScreenUnlocks = screenUnlockToday;
            this.viewModel.usageLiveData.postValue(this.viewModel.dailyUsage);
            BraleTraHelper.postScreenState(this.viewModel, true);
            CoroutineUtils.launch(globalScope, null, null, new SavePhoneLockTask(this.viewModel, false, null), 3, null);
        }
    }
}
