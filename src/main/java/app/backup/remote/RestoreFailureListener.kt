/*
 * Ends a suspended restore download on failure. It resumes the waiting coroutine with an
 * ErrorResult holding the exception message, or "Unknown Error", and then logs that message.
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

class RestoreFailureListener (val it: Continuation<BackupResult>, val manager: UserDataBackupRestoreManager, src: StorageReference, decrypt: Boolean, password: String, uid: String, dstFile: File) : OnFailureListener {
    override fun onFailure(task: Exception) {
        // A storage task either succeeds or fails, so this resume never competes with the one in
        // RestoreSuccessListener.
        it.resume(ErrorResult(task.message ?: "Unknown Error", 0))
        manager.logger.info(
            "UserDataBackupRestoreManager",
            ("restore failed ${task.message}")
        )
    }
}
