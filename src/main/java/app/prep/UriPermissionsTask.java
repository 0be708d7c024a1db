/*
 * Loads the content URIs this app holds persisted permission grants for into the shared
 * MediaUtils.selectedUris set, replacing its previous contents. Each grant is stored as its URI's
 * string form, and the resulting set is written to the log file. An exception is reported to the
 * log file and Crashlytics. If it occurs before the assignment, selectedUris keeps its old value.
 * PreparationReady is returned whether or not anything fails.
 */
package app.prep;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;

import app.base.CoroutineUtils;
import app.di.AppComponent;
import app.image.AppLogger;
import app.image.BackupResult;
import app.image.MediaUtils;
import app.image.PreparationReady;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UriPermissionsTask implements PrepTask {
    @Override
    public Object prepare(Context context, AppComponent component, kotlin.coroutines.Continuation<? super BackupResult> continuation) {
        MediaUtils mediaUtils = MediaUtils.instance;
        // Used only to report failed writes to the log file.
        AppLogger logger = AppLogger.instance;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // Only grants persisted through the resolver are listed, not temporary ones.
            Iterable persistedUriPermissions = contentResolver.getPersistedUriPermissions();
            Set set = null;
            // An empty list still takes this branch and yields an empty set; the fallback below
            // covers only a null list.
            if (persistedUriPermissions != null) {
                ArrayList uriStrings = new ArrayList(CoroutineUtils.collectionSizeOrDefault(persistedUriPermissions, 10));
                for (UriPermission uriPermission : (Iterable<UriPermission>) persistedUriPermissions) {
                    uriStrings.add(uriPermission.getUri().toString());
                }
                // Turning the list into a set drops duplicate strings but keeps first-seen order.
                // Two grants on the same URI leave one entry.
                set = kotlin.collections.CollectionsKt.toMutableSet(uriStrings);
            }
            // Reached only when the resolver returned null, so selectedUris is set to an empty set
            // and never to null.
            if (set == null) {
                set = new LinkedHashSet();
            }
            // The set is replaced outright, not merged, so a URI whose grant has been released
            // since the last run drops out.
            MediaUtils.selectedUris = set;
            String message = "uri permisisons are " + MediaUtils.selectedUris;
            if (AppLogger.enabled) {
                try {
                    FileWriter fileWriter = AppLogger.writer;
                    if (fileWriter != null) {
                        fileWriter.write(System.currentTimeMillis() + " janedoe :: " + message + "\n");
                    }
                } catch (Exception e) {
                    // A failed write goes to the logger and does not reach the outer catch, so the
                    // assignment above stands.
                    AppLogger.logExceptionWithDefaultTag(logger, e, null, false, 6);
                }
            }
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
                        AppLogger.logExceptionWithDefaultTag(logger, writeError, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
                // Error reporting must never break the task.
            }
        }
        // Returned after a failure too, so this step never halts preparation.
        return PreparationReady.INSTANCE;
    }
}
