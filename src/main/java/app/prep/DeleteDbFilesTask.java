/*
 * Runs as a coroutine suspend lambda whose result is a Boolean. create and invoke each build a
 * fresh instance carrying the same context, dbName and logger, and store the scope argument on
 * that copy. invoke then calls invokeSuspend right away with Unit. invokeSuspend has no suspension
 * points, so the scan and the deletions finish in that one call. An exception from that work is
 * reported and becomes false.
 */
package app.prep;

import android.content.Context;

import app.base.CoroutineUtils;
import app.image.AppLogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileWriter;

import kotlin.jvm.functions.Function2;

/**
 * Deletes every file beside the named database whose name contains dbName.
 * Resolves to true unless an exception escapes, then false.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.application.preparation.DbCopyPrepTask$delete$2", f = "DbCopyPrepTask.kt", l = {}, m = "invokeSuspend")
public final class DeleteDbFilesTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Boolean>, Object> {
    // Set only by create and invoke on the copy they return; invokeSuspend never reads it.
    public CoroutineScope scope;
    public final Context context;
    public final String dbName;
    public final AppLogger logger;

    public DeleteDbFilesTask(Context context, String dbName, AppLogger logger, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.dbName = dbName;
        this.logger = logger;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        DeleteDbFilesTask deleteDbFilesTask = new DeleteDbFilesTask(context, dbName, logger, completion);
        deleteDbFilesTask.scope = (CoroutineScope) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) deleteDbFilesTask;
    }

    @Override
    public final Object invoke(CoroutineScope value, kotlin.coroutines.Continuation<? super Boolean> completion) {
        DeleteDbFilesTask deleteDbFilesTask = new DeleteDbFilesTask(context, dbName, logger, (kotlin.coroutines.Continuation) completion);
        deleteDbFilesTask.scope = (CoroutineScope) value;
        return deleteDbFilesTask.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File parentDir;
        // This call sits before the try, so anything it throws escapes to the caller instead of
        // becoming false.
        CoroutineUtils.throwOnFailure(result);
        try {
            File databasePath = this.context.getDatabasePath(this.dbName);
            // A null database path, or a path with no parent, skips the scan but still returns
            // true.
            if (!(databasePath == null || (parentDir = databasePath.getParentFile()) == null)) {
                // listFiles gives null when the directory is missing or cannot be read, and that
                // case also ends in true.
                File[] files = parentDir.listFiles();
                if (files != null) {
                    for (File child : files) {
                        // Every file in the directory is logged, including the ones that are kept.
                        logger.logWarning("DbCopyPrepTask", "File is " + child.getName());
                        String name = child.getName();
                        // The match is a case-sensitive substring test. With dbName "quotes.db",
                        // the files "quotes.db", "quotes.db-wal" and "old-quotes.db.bak" are
                        // deleted and "Quotes.db" is kept. The value returned by delete does not
                        // affect the result.
                        if (kotlin.text.StringsKt.contains(name, dbName, false)) {
                            child.delete();
                        }
                    }
                }
            }
            return Boolean.valueOf(true);
        } catch (Exception e) {
            try {
                String message = e.getMessage();
                // An exception may have no message; the fallback keeps "null" out of the log line.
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
                        // A failed write goes to the logger instead of being thrown, so the
                        // Crashlytics report below still runs.
                        AppLogger.logExceptionWithDefaultTag(AppLogger.instance, writeError, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
                // Error reporting must never break the task.
            }
            // Reached whether or not the reporting above succeeded.
            return Boolean.valueOf(false);
        }
    }
}
