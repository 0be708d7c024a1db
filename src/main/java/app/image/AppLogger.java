/*
 * Appends timestamped lines to an optional log file and reports exceptions to Firebase
 * Crashlytics. All state is static: an on/off switch and a FileWriter, copied into several alias
 * fields and into Logger2, which setFileLog keeps in step. Each level method and static shortcut
 * ends in writeLog, which writes only while the switch is on and a writer is set. logException
 * also records the exception. Failures while writing or reporting are swallowed rather than
 * thrown.
 */
package app.image;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileWriter;

import kotlin.jvm.internal.Intrinsics;

public final class AppLogger {
    public static final AppLogger instance = new AppLogger();
    public static final AppLogger INSTANCE = instance;

    /**
     * Tag for exceptions logged without one; logException$default spells the same text inline
     * instead of reading this field.
     */
    public static final String DEFAULT_TAG = "TaskwiseException";

    /**
     * Read by writeLog. Change it only through setFileLog so the alias fields and Logger2 stay
     * equal to it.
     */
    public static boolean enabled;

    /**
     * Null until setFileLog supplies one; writeLog skips writing while it is null, even if logging
     * is on.
     */
    public static FileWriter writer;

    // The same switch and writer under the other names callers read; setFileLog keeps them equal.
    public static boolean fileLoggingEnabled, isFileLoggingEnabled, loggingEnabled;
    public static FileWriter fileWriter, logWriter;
    public static boolean fileLogEnabled;
    public static FileWriter logFileWriter;
    /** The same logger under the name some Java callers reach it by. */
    public static final AppLogger Companion = instance;

    /** Turns file logging on or off with its writer, under every name, here and in Logger2. */
    public static void setFileLog(boolean on, FileWriter fileLogWriter) {
        enabled = fileLoggingEnabled = isFileLoggingEnabled = loggingEnabled = on;
        writer = fileWriter = logWriter = fileLogWriter;
        fileLogEnabled = on;
        logFileWriter = fileLogWriter;
        // Logger2 keeps its own copies, so setting them here stops the two loggers from
        // disagreeing about whether file logging is on.
        Logger2.enabled = Logger2.fileLoggingEnabled = Logger2.isFileLoggingEnabled = on;
        Logger2.fileLogEnabled = Logger2.isLoggingEnabled = Logger2.writeToFile = on;
        Logger2.writer = Logger2.fileWriter = Logger2.logWriter = fileLogWriter;
    }

    /**
     * Puts the log in a shared folder under the external cache directory and creates the folder if
     * it is absent. LogMenuActionHandler builds the same path by hand, so the two must change
     * together.
     */
    public final File getLogFile(Context context) {
        File file = new File(context.getExternalCacheDir(), "shared");
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, "goodapplogs.txt");
    }

    /**
     * Each line is epoch millis, a space, the tag, ' :: ', the message and a newline, e.g. '12345
     * Sync :: done'. FileWriter buffers, so lines may not reach the file until a flush or close. A
     * write failure goes to Crashlytics, and a failure there is dropped.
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
                try {
                    FirebaseCrashlytics.getInstance().recordException(e);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Debug, info and warning all write the same line with no level marker, so the file does not
     * show which one was used.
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
     * A null message becomes fixed text so the line is still written. The exception then goes to
     * Crashlytics, and anything thrown along the way is ignored.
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

    public static void log(String tag, String message) {
        instance.writeLog(tag, message);
    }

    public static void writeChat(String tag, String message) {
        instance.writeLog(tag, message);
    }

    public static void logException(Exception e) {
        instance.logException(e, DEFAULT_TAG);
    }

    public static void logError(Exception e) {
        logException(e);
    }

    public static void logException(AppLogger appLogger, Exception e, String tag, boolean flag, int mask) {
        logException$default(appLogger, e, tag, flag, mask);
    }

    public static void logExceptionWithDefaultTag(AppLogger appLogger, Exception e, String tag, boolean flag, int mask) {
        logException$default(appLogger, e, tag, flag, mask);
    }

    public static void logExceptionWithDefaultTag$default(AppLogger appLogger, Exception e, String tag, boolean flag, int mask) {
        logException$default(appLogger, e, tag, flag, mask);
    }

    public static void reportException(AppLogger appLogger, Exception e, String tag, boolean flag, int mask) {
        logException$default(appLogger, e, tag, flag, mask);
    }

    /**
     * Bit 2 of mask replaces tag with the default tag, so callers may pass null for it; the four
     * forwarding overloads above all end here.
     */
    public static void logException$default(AppLogger appLogger, Exception e, String tag, boolean flag, int mask) {
        appLogger.logException(e, (mask & 2) != 0 ? "TaskwiseException" : tag);
    }
}
