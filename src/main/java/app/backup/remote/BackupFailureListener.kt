/*
 * Ends a suspended backup upload when the storage upload fails. It logs the failure, then resumes
 * the waiting coroutine with an ErrorResult that carries the exception message, or "Unknown Error"
 * when that message is null.
 */
package app.backup.remote

import app.image.BackupResult
import app.image.ErrorResult
import app.alarm.info
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.storage.StorageReference
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BackupFailureListener (val it: Continuation<BackupResult>, val manager: UserDataBackupRestoreManager, file: File, encrypt: Boolean, password: String, uid: String, dst: StorageReference) : OnFailureListener {
    override fun onFailure(task: Exception) {
        manager.logger.info(
            "UserDataBackupRestoreManager",
            ("backup failed")
        )
        it.resume(ErrorResult(task.message ?: "Unknown Error", 0))
    }
}
