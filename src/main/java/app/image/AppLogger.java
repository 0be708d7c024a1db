package app.image;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileWriter;

import kotlin.jvm.internal.Intrinsics;

public final class AppLogger {
    public static final AppLogger instance = new AppLogger();

    public static boolean enabled;

    public static FileWriter writer;

    public final File getLogFile(Context context) {
        // Creates the "shared" directory under the external cache on first use. The returned file
        // is not created here.
        File file = new File(context.getExternalCacheDir(), "shared");
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, "goodapplogs.txt");
    }

    /**
     * Writes one line, formatted as "<millis> tag :: message". Nothing is written unless enabled
     * is true and writer is non-null. Writes are not flushed here.
     */
    public final void writeLog(String tag, String message) {
        if (enabled) {
            try {
                FileWriter fileWriter = writer;
                if (fileWriter != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(System.currentTimeMillis());
                    sb.append(" ");
                    sb.append(tag);
                    sb.append(" :: ");
                    sb.append(message);
                    sb.append("\n");
                    fileWriter.write(sb.toString());
                }
            } catch (Exception e) {
                instance.logException(e, "TaskwiseException");
            }
        }
    }

    /**
     * Debug, info and warning produce identical lines; no level is written.
     */
    public final void logDebug(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        writeLog(tag, message);
    }

    public final void logInfo(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        writeLog(tag, message);
    }

    public final void logWarning(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        writeLog(tag, message);
    }

    /**
     * A null message becomes a fixed text. Any failure in logging or recording is swallowed, so
     * this never throws.
     */
    public final void logException(Exception e, String tag) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(tag, "tag");
        try {
            String message = e.getMessage();
            if (message == null) {
                message = "No Message In Exception";
            }
            writeLog(tag, message);
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception ignored) {
        }
    }

    public static void logException$default(AppLogger appLogger, Exception e, String tag, boolean flag, int mask) {
        // Mask bit 2 selects the default tag. The boolean is ignored.
        appLogger.logException(e, (mask & 2) != 0 ? "TaskwiseException" : tag);
    }
}
