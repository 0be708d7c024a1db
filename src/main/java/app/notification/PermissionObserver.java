/*
 * Reacts to a boolean permission result for the shared helper. When it is true, it logs and asks
 * the helper to recompute daily usage. When it is false, it logs, clears cached app usage, resets
 * the helper's daily usage with the stored count of today's screen unlocks, and posts that same
 * object so observers see the reset values. Logging follows the same guarded pattern as the other
 * observers, where a failed write is handed to the logger instead of thrown.
 */
package app.notification;

import androidx.lifecycle.Observer;

import app.ads.InstalledAppCache;
import app.image.AppLogger;

import java.io.FileWriter;

public final class PermissionObserver<T> implements Observer {
    public final BraleTraHelper viewModel;

    public PermissionObserver(BraleTraHelper braleTraHelper) {
        this.viewModel = braleTraHelper;
    }

    @Override
    public void onChanged(Object obj) {
        // Unboxing at the if throws NullPointerException if a null value is emitted.
        Boolean granted = (Boolean) obj;
        AppLogger appLogger = AppLogger.INSTANCE;
        if (granted) {
            String tag = this.viewModel.tag;
            if (AppLogger.loggingEnabled) {
                try {
                    FileWriter writer = AppLogger.logWriter;
                    if (writer != null) {
                        writer.write(System.currentTimeMillis() + " " + tag
                                + " :: Permission is granted, updating phone usage\n");
                    }
                } catch (Exception e) {
                    AppLogger.logException$default(appLogger, e, null, false, 6);
                }
            }
            this.viewModel.updateDailyBraleTra();
            return;
        }
        String tag = this.viewModel.tag;
        if (AppLogger.loggingEnabled) {
            try {
                FileWriter writer = AppLogger.logWriter;
                if (writer != null) {
                    writer.write(System.currentTimeMillis() + " " + tag
                            + " :: Permission is not granted, resetting phone usage\n");
                }
            } catch (Exception e) {
                AppLogger.logException$default(appLogger, e, null, false, 6);
            }
        }
        InstalledAppCache.INSTANCE.resetAppUsage();
        // The default 0 applies when no unlock count has been stored yet.
        this.viewModel.dailyUsage.reset(this.viewModel.appSharePref.prefs.getInt("screen_unlock_today", 0));
        this.viewModel.usageLiveData.postValue(this.viewModel.dailyUsage);
    }
}
