/*
 * Ends a suspended backup upload once the storage upload succeeds. It logs the success and resumes
 * the waiting coroutine with PreparationReady, which uploadBackup's caller compares against to
 * decide whether the next file may be uploaded.
 */
package app.backup.remote

import app.image.BackupResult
import app.image.PreparationReady
import app.image.PreparationReady.INSTANCE as PreparationReady
import app.alarm.info
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BackupSuccessListener (val it: Continuation<BackupResult>, val manager: UserDataBackupRestoreManager, file: File, encrypt: Boolean, password: String, uid: String, dst: StorageReference) : OnSuccessListener<UploadTask.TaskSnapshot> {
    override fun onSuccess(task: UploadTask.TaskSnapshot) {
        manager.logger.info(
            "UserDataBackupRestoreManager",
            ("backup success")
        )
        it.resume(PreparationReady)
    }
}
