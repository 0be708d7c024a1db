package app.prep;

import android.content.Context;

import app.di.AppComponent;
import app.image.BackupResult;

/**
 * Preparation Interface which is need for the preparation task.
 */
public interface PrepTask {
    /**
     * Implementations here return a BackupResult directly without suspending.
     */
    Object prepare(Context context, AppComponent component, kotlin.coroutines.Continuation<? super BackupResult> continuation);
}
