/*
 * Handles the two log menu items for an activity. Toggling either starts a fresh empty log file
 * and turns file logging on, or turns logging off and deletes the file. Sharing stops logging,
 * flushes and closes the writer, and offers the file by email through a FileProvider content URI.
 * A missing file or any failure ends in a toast instead, and any other item id does nothing.
 */
package app.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.base.CoroutineUtils;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.io.File;
import java.io.FileWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogMenuActionHandler extends Lambda implements Function1 {
    public final BaseActivity activity;

    public LogMenuActionHandler(BaseActivity baseActivity) {
        super(1);
        this.activity = baseActivity;
    }

    @Override
    public Object invoke(Object menuItemId) {
        try {
            BaseActivity baseActivity;
            int intValue = ((Number) menuItemId).intValue();
            boolean fileShared = true;
            if (intValue != R.id.action_share_log) {
                if (intValue == R.id.action_toggle_file_log) {
                    Context context = this.activity;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Turning off passes setFileLog the current writer, so the flag drops but the
                    // writer field keeps its value; the file is then deleted.
                    if (AppLogger.enabled) {
                        AppLogger.setFileLog(false, AppLogger.writer);
                        File fileWriter = new File(context.getExternalCacheDir(), "shared");
                        if (!fileWriter.exists()) {
                            fileWriter.mkdirs();
                        }
                        new File(fileWriter, "goodapplogs.txt").delete();
                        CoroutineUtils.showToast(context, R.string.log_disabled);
                    } else {
                        File fileWriter2 = new File(context.getExternalCacheDir(), "shared");
                        if (!fileWriter2.exists()) {
                            fileWriter2.mkdirs();
                        }
                        File file = new File(fileWriter2, "goodapplogs.txt");
                        // Deleting before creating means each enable starts from an empty file;
                        // new FileWriter opens it without append mode.
                        file.delete();
                        file.createNewFile();
                        AppLogger.setFileLog(true, new FileWriter(file));
                        CoroutineUtils.showToast(context, R.string.log_enabled);
                    }
                }
            } else {
                baseActivity = this.activity;
                AppLogger appLogger = AppLogger.instance;
                Intrinsics.checkNotNullParameter(baseActivity, "activity");
                try {
                    File logFile = appLogger.getLogFile(baseActivity);
                    if (logFile.exists()) {
                        // Logging is switched off before the writer is flushed and closed so
                        // writeLog stops using it. Afterwards the writer is cleared so no later
                        // write reaches a closed stream.
                        AppLogger.setFileLog(false, AppLogger.writer);
                        FileWriter fileWriter3 = AppLogger.writer;
                        if (fileWriter3 != null) {
                            fileWriter3.flush();
                            FileWriter fileWriter4 = AppLogger.writer;
                            if (fileWriter4 != null) {
                                fileWriter4.close();
                            }
                            AppLogger.setFileLog(false, null);
                        }
                        // The authority must match a FileProvider declared for the app, or
                        // getUriForFile throws and the catch below runs.
                        Uri uri = FileProvider.getUriForFile(baseActivity.getApplicationContext(),
                                "in.goodapp.productivity.fileprovider", logFile);
                        if (uri == null) {
                            throw new IllegalStateException("Could not create URI of the logfile".toString());
                        }
                        String[] strArr = {"support@mail.example"};
                        Intrinsics.checkNotNullParameter(baseActivity, "activity");
                        Intrinsics.checkNotNullParameter(strArr, "addresses");
                        Intrinsics.checkNotNullParameter("Taskwise Logs", "subject");
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.EMAIL", strArr);
                        intent.putExtra("android.intent.extra.SUBJECT", "Taskwise Logs");
                        intent.setDataAndType(uri, baseActivity.getContentResolver().getType(uri));
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen mail app
                        // read the content URI.
                        intent.addFlags(1);
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        baseActivity.startActivity(Intent.createChooser(intent, "EMail"));
                    } else {
                        AppLogger.setFileLog(false, AppLogger.writer);
                        fileShared = false;
                    }
                } catch (Exception e) {
                    // On failure, logging is turned off and the file deleted. The exception then
                    // reaches Crashlytics but not the file, since writeLog is now off.
                    AppLogger.setFileLog(false, AppLogger.writer);
                    appLogger.getLogFile(baseActivity).delete();
                    CoroutineUtils.showToast(baseActivity, R.string.log_disabled);
                    appLogger.logException(e, "TaskwiseException");
                    fileShared = false;
                }
                // Both the missing-file path and the failure path reach this toast, so a failure
                // shows two toasts.
                if (!fileShared) {
                    CoroutineUtils.showLongToast(baseActivity, R.string.log_file_not_exists);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from creating the file or opening the
            // writer, leave unchanged but undeclared.
            throw rethrow(thrown);
        }
    }

    // Propagates checked I/O exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
