/*
 * Sends an app widget update broadcast to one provider class, carrying the ids of all its placed
 * widgets so the provider can redraw them. Any exception is swallowed. It is first written to the
 * file log when that is on, then recorded in Crashlytics. If the file write itself fails, that
 * failure is logged and recorded before the original error is.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.image.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.FileWriter;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdater {
    /** Same as refreshWidgets. */
    public static void update(Context context, Class<?> cls) { refreshWidgets(context, cls); }

    // Asks every placed widget of the given provider class to redraw.
    public static final void refreshWidgets(Context context, Class<?> cls) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cls, "cls");
        try {

            // An explicit intent aimed at this class, so only this provider receives the update.
            Intent intent = new Intent(context, cls);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // The ids are looked up for the same provider component that the intent targets.
            int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, cls));
            Intrinsics.checkNotNullExpressionValue(ids, "AppWidgetManager.getInst…ponentName(context, cls))");
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            // The provider receives ACTION_APPWIDGET_UPDATE with these ids, which the platform's
            // AppWidgetProvider routes to onUpdate.
            context.sendBroadcast(intent);

        } catch (Exception e) {
            Intrinsics.checkNotNullParameter(e, "e");
            Intrinsics.checkNotNullParameter("AcmeException", "tag");
            try {
                String message = e.getMessage();
                // Starts as the placeholder text. In the nested handler it is replaced by the
                // write error's message when there is one, so the retry line describes the write
                // failure, not the original error.
                String fallback = "No Message In Exception";
                if (message == null) message = "No Message In Exception";
                if (Logger2.fileLoggingEnabled) {
                    try {
                        FileWriter writer = Logger2.fileWriter;
                        if (writer != null) {
                            writer.write(System.currentTimeMillis() + " AcmeException :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        Intrinsics.checkNotNullParameter(writeError, "e");
                        Intrinsics.checkNotNullParameter("AcmeException", "tag");
                        try {
                            String writeMessage = writeError.getMessage();
                            if (writeMessage != null) {
                                fallback = writeMessage;
                            }
                            if (Logger2.fileLoggingEnabled) {
                                try {
                                    // Retries on the same writer that just failed. A second
                                    // failure is handed to Logger2.logException and not written
                                    // again.
                                    FileWriter retryWriter = Logger2.fileWriter;
                                    if (retryWriter != null) {
                                        retryWriter.write(System.currentTimeMillis() + " AcmeException :: " + fallback + "\n");
                                    }
                                } catch (Exception nestedError) {
                                    Logger2.logException(Logger2.instance, nestedError, null, false, 6);
                                }
                            }
                            // The write error is recorded first, and the original exception is
                            // recorded afterwards below.
                            FirebaseCrashlytics.getInstance().recordException(writeError);
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Reached whether or not file logging is on. Any failure while reporting is
                // dropped, so this method never throws once the null checks pass.
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
            }
        }
    }
}
