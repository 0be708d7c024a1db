package app.prep

import android.content.Context
import app.image.AppLogger
import app.image.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the named database's files on the IO dispatcher (see DeleteDbFilesTask); true unless
 * the deletion failed. Logger2 writes through AppLogger, which the task logs to.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun deleteDatabase(context: Context, dbName: String, logger: Logger2): Boolean =
    withContext(Dispatchers.IO, DeleteDbFilesTask(context, dbName, AppLogger.instance, null) as suspend CoroutineScope.() -> Boolean)
