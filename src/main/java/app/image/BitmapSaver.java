/*
 * Suspendable task that writes a Bitmap as a PNG into a folder under the app's external cache
 * directory and returns the new File, or null if any step throws. create and invoke each build a
 * fresh copy holding the same bitmap, context and folder name plus the given coroutine scope;
 * invoke then runs the body at once. Failures are printed, appended to the app log file when file
 * logging is on, and sent to Crashlytics.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import app.base.CoroutineUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.other.ExtensionFunctionsKt$saveToExternalCache$2", f = "ExtensionFunctions.kt", l = {}, m = "invokeSuspend")
public final class BitmapSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Bitmap $bitmap;
    public final Context $context;
    public final String $folderName;
    // Scope handed in by create or invoke; the body never reads it.
    public kotlinx.coroutines.CoroutineScope scope;

    public BitmapSaver(Bitmap bitmap, Context context, String folderName, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$bitmap = bitmap;
        this.$context = context;
        this.$folderName = folderName;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        BitmapSaver saver = new BitmapSaver(this.$bitmap, this.$context, this.$folderName, completion);
        saver.scope = (kotlinx.coroutines.CoroutineScope) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) saver;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        BitmapSaver saver = new BitmapSaver(this.$bitmap, this.$context, this.$folderName, (kotlin.coroutines.Continuation) completion);
        saver.scope = (kotlinx.coroutines.CoroutineScope) value;
        // The body has no suspension points, so this one call does all the work and returns the
        // File or null.
        return saver.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        File file = null;
        try {
            File file2 = new File(this.$context.getExternalCacheDir(), this.$folderName);
            // Creates the folder and any missing parents; if the folder already exists, nothing
            // changes.
            file2.mkdirs();
            // Files are named by the save time in epoch millis plus .png, inside folderName.
            File file3 = new File(file2, String.valueOf(System.currentTimeMillis()) + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(file3);
            // PNG is lossless, so the quality value 100 does not change the output.
            this.$bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            return file3;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                String message = e.getMessage();
                if (message == null) {
                    // Keeps the log line and the crash report non-null when the exception had no
                    // message.
                    message = "No Message In Exception";
                }
                if (AppLogger.fileLoggingEnabled) {
                    try {
                        FileWriter writer = AppLogger.fileWriter;
                        if (writer != null) {
                            writer.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                        }
                    } catch (Exception e2) {
                        // An error while writing the log line goes to AppLogger.logException
                        // instead of escaping this catch.
                        AppLogger.logException(AppLogger.instance, e2, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception e2) {
                // failures while reporting are ignored
            }
            // file is still null here, so every failure path returns null.
            return file;
        }
    }
}
