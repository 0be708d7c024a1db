/*
 * Finishes a restore after the storage download has written the backup into a temporary file. That
 * file is either decrypted into dstFile with the given password and uid or copied there unchanged.
 * It is then deleted, and the waiting coroutine resumes with PreparationReady.
 */
package app.backup.remote

import app.image.BackupResult
import app.image.ErrorResult
import app.image.PreparationReady
import app.image.PreparationReady.INSTANCE as PreparationReady
import app.alarm.info
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.StorageReference
import java.io.File
import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RestoreSuccessListener (val file: File, val it: Continuation<BackupResult>, val manager: UserDataBackupRestoreManager, src: StorageReference, val decrypt: Boolean, val password: String, val uid: String, val dstFile: File) : OnSuccessListener<FileDownloadTask.TaskSnapshot> {
    override fun onSuccess(task: FileDownloadTask.TaskSnapshot) {
        try {
            if (decrypt) {
                manager.decryptFile(
                    Cipher.DECRYPT_MODE, password, uid, file, dstFile
                )
            } else {
                // With overwrite set to false, copyTo throws if dstFile already exists, so the
                // restore ends in the catch branch.
                file.copyTo(dstFile, false)
            }
            file.delete()
            it.resume(PreparationReady)
            manager.logger.info(
                "UserDataBackupRestoreManager",
                ("restore success")
            )
        } catch (e: Exception) {
            // Any exception from decrypting, copying or deleting lands here and is reported with
            // this one message, whatever its cause.
            e.printStackTrace()
            it.resume(ErrorResult("Key verification failed", 0))
        }
    }
}
