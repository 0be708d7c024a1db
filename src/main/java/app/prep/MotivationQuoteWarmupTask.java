/*
 * Touches the motivation quote database with a single lookup during preparation. Dependencies are
 * injected on the first run. The lookup's value is thrown away. A failure is written to the log
 * file and sent to Crashlytics as a non-fatal report. The task returns PreparationReady on both
 * paths.
 */
package app.prep;

import android.content.Context;

import app.alarm.data.QuoteDaoImpl;
import app.di.AppComponent;
import app.image.AppLogger;
import app.image.BackupResult;
import app.image.PreparationReady;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.velmevia.besuccessful.repository.MotivationQuoteDatabase;

import java.io.FileWriter;

public final class MotivationQuoteWarmupTask implements PrepTask {
    public MotivationQuoteDatabase motivationDb;
    public AppLogger logger;

    @Override
    public Object prepare(Context context, AppComponent component, kotlin.coroutines.Continuation<? super BackupResult> continuation) {
        // Only logger is checked, so the component call must also set motivationDb before the
        // lookup below uses it.
        if (logger == null) {
            component.injectMotivationQuoteWarmupTask(this);
        }
        // The quote with id 1 is read and discarded, so only an exception changes the flow, and
        // even that is swallowed.
        try {
            ((QuoteDaoImpl) motivationDb.quoteDao()).getQuoteById(1L);
        } catch (Exception e) {
            try {
                String message = e.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (AppLogger.enabled) {
                    try {
                        FileWriter fileWriter = AppLogger.writer;
                        if (fileWriter != null) {
                            fileWriter.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        AppLogger.logExceptionWithDefaultTag(AppLogger.instance, writeError, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
                // Error reporting must never break the task.
            }
        }
        // Returned after a failed lookup as well, so this step never halts preparation.
        return PreparationReady.INSTANCE;
    }
}
