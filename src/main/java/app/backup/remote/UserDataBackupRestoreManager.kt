/*
 * Backs up and restores a user's local data through Firebase Storage under backup/<uid>,
 * encrypting files with a password-based cipher and publishing progress and outcomes through
 * uiState. backupUserdata recovers the user's secure key from the locally encrypted backup_key
 * file. It then uploads a verifier, the shared preferences file and the app_db database in that
 * order, stopping at the first result that is not PreparationReady. uploadBackup and
 * downloadRestoreFile each wrap one storage task in a suspended coroutine that the listener
 * classes resume. decryptFile and cryptFile do the cipher work in either direction.
 */
package app.backup.remote

import android.content.Context
import android.net.Uri
import android.os.PowerManager
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.base.CoroutineUtils
import app.image.BackupResult
import app.image.ErrorResult
import app.image.Logger2 as Logger
import app.image.PreparationIdle
import app.image.PreparationReady
import app.image.ProgressResult
import app.image.PreparationIdle.INSTANCE as PreparationIdle
import app.image.PreparationReady.INSTANCE as PreparationReady
import app.alarm.info
import app.prefs.SharedPrefs
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.OnProgressListener
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import `in`.velmevia.besuccessful.repository.AppDatabase
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.PBEParameterSpec
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserDataBackupRestoreManager(
    val context: Context,
    @JvmField val logger: Logger,
    val db: AppDatabase,
    val sharedPref: SharedPrefs,
    @JvmField val analytics: AnalyticsManager
) {

    /**
     * Acquired at the start of the backup coroutine and released in its finally block, so the
     * device stays awake while the uploads run.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Starts as PreparationIdle. It holds a ProgressResult while an operation runs, then the final
     * PreparationReady or ErrorResult.
     */
    val uiState = MutableLiveData<BackupResult>(PreparationIdle)
    /** [uiState] under the name the Java actions use. */
    @JvmField val state: MutableLiveData<BackupResult> = uiState
    /**
     * backupUserdata sets 1 and deleteBackup sets 3; isRestoreActive treats 2 as an active
     * restore.
     */
    var backupState = 0
    val storage = FirebaseStorage.getInstance()

    init {
        // A failing upload or download is retried for at most 60000 ms before its task fails and
        // the failure listeners run.
        storage.maxDownloadRetryTimeMillis = 60000
        storage.maxUploadRetryTimeMillis = 60000
    }

    /**
     * Decrypts backup_key with the uid as both the password and the salt source, then reads the
     * clear text from a temporary file that is deleted after reading. Returns null when backup_key
     * is missing, decryption throws, or no output file exists.
     */
    suspend fun getSecureKey(uid: String): String? = withContext(Dispatchers.IO) {
        try {
            val secKeyFile = File(context.filesDir, "backup_key")
            val tempFile = getTempFile()
            decryptFile(
                Cipher.DECRYPT_MODE,
                uid,
                uid,
                secKeyFile,
                tempFile
            )
            if (tempFile.exists()) {
                return@withContext tempFile.readText().also { tempFile.delete() }
            }
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Prefers the shared_prefs directory that sits beside filesDir. When the file is not there, it
     * falls back to a path directly inside filesDir.
     */
    fun getSharedPrefFile(): File {
        val prefsFile =
            File(File(context.filesDir, "../shared_prefs"), "app_shared_pref.xml")
        if (!prefsFile.exists()) {
            return File(context.filesDir, "app_shared_pref.xml")
        }
        return prefsFile
    }

    /**
     * Each call builds a new name from the current time and a random UUID, so transfers running at
     * the same time do not share a temporary file. The file itself is not created here.
     */
    fun getTempFile(): File {
        val TEMP_FOLDER = File(context.externalCacheDir, "shared")
        TEMP_FOLDER.mkdirs()
        return File(TEMP_FOLDER, "${System.currentTimeMillis()}_${UUID.randomUUID()}")
    }

    /**
     * A finished restore holds the screen until the app restarts, so no other operation may start
     * while it is active.
     */
    fun isOperationRunning(): Boolean = isRestoreActive()

    fun isRestoreActive(): Boolean {
        return backupState == 2
    }

    //the folder is each_uid, file name is app_db, app_shared_pref
    fun backupUserdata(uid: String) {
        // Refuses to start while a backup or delete still shows progress. Because uiState.value is
        // set directly, the caller must be on the main thread.
        if (uiState.value is ProgressResult) return
        uiState.value = ProgressResult(0)
        backupState = 1
        var isSuccess = false
        analytics.logGoodAppEvent("backup_init")
        GlobalScope.launch(Dispatchers.IO) {
            try {
                wakeLock = CoroutineUtils.acquireWakeLock(context, "UserDataBackupRestoreManager")
                val secureKey = getSecureKey(uid)
                if (secureKey == null) {
                    logger.error(
                        "UserDataBackupRestoreManager",
                        ("secure key is missing, failing backup")
                    )
                    uiState.postValue(ErrorResult("Secure Key is Missing", 0))
                    return@launch
                }
                logger.info(
                    "UserDataBackupRestoreManager",
                    ("secure key is available")
                )
                // The database file is read only after prepareForBackup returns and a further 300
                // ms pause.
                db.prepareForBackup()
                delay(300)
                val backupFolder = storage.reference.child("backup").child("$uid")
                // The verifier is uploaded as it is, with encrypt false. The preferences and
                // database uploads below use the default true and are encrypted with secureKey.
                val verifierTempFil = File(context.filesDir, "backup_verifier")
                var result = uploadBackup(
                    verifierTempFil,
                    backupFolder.child("backup_verifier"),
                    secureKey, uid,
                    false
                )
                // Any result other than PreparationReady, such as a "File Missing" error, is shown
                // and ends the backup before the later files are sent.
                if (result != PreparationReady) {
                    uiState.postValue(result)
                    return@launch
                }

                result = uploadBackup(
                    getSharedPrefFile(),
                    backupFolder.child("app_shared_pref"),
                    secureKey, uid
                )
                if (result != PreparationReady) {
                    uiState.postValue(result)
                    return@launch
                }

                // Only a successful database upload sets isSuccess and calls onBackupCompleted;
                // the two earlier uploads alone do not count as a completed backup.
                val databship = context.getDatabasePath("app_db")
                result = uploadBackup(
                    databship,
                    backupFolder.child("app_db"), secureKey, uid
                )
                if (result != PreparationReady) {
                    logger.info(
                        "UserDataBackupRestoreManager",
                        ("Database backup failed")
                    )
                    logBackupResult(isSuccess)
                } else {
                    isSuccess = true
                    logger.info(
                        "UserDataBackupRestoreManager",
                        ("Database backup success")
                    )
                    sharedPref.onBackupCompleted()
                    logBackupResult(isSuccess)
                }
                uiState.postValue(result)

            } catch (e: Exception) {
                // Thrown errors, including those from prepareForBackup or the storage calls,
                // become an ErrorResult and a backup_failed event.
                e.printStackTrace()
                logger.logException(e)
                uiState.postValue(ErrorResult(e.message ?: "Unknown Error", 0))
                logBackupResult(isSuccess)

            } finally {
                // A finally block also runs after each return@launch, so the wake lock is released
                // after the early exits too.
                releaseWakeLock()
            }
        }
    }

    /**
     * Suspends until the upload's success or failure listener resumes it with PreparationReady or
     * an ErrorResult. When encrypt is true, the source is first encrypted into a fresh temporary
     * file with the password and uid, and that temporary file is uploaded instead.
     */
    suspend fun uploadBackup(
        file: File, dst: StorageReference, password: String, uid: String,
        encrypt: Boolean = true
    ): BackupResult = suspendCoroutine {
        try {
            logger.info(
                "UserDataBackupRestoreManager",
                ("starting backup for " + file.name)
            )
            // A missing source or an encryption error yields null here, which the existence check
            // below turns into "File Missing" without starting an upload.
            val backFile = if (encrypt) {
                try {
                    if (file.exists()) {
                        val tempFile = getTempFile()
                        decryptFile(Cipher.ENCRYPT_MODE, password, uid, file, tempFile)
                        tempFile
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logger.logException(e, "UserDataBackupRestoreManager")
                    null
                }
            } else {
                file
            }
            // backFile may be null or, when encrypt is false, a path that does not exist; both
            // cases lead to the else branch.
            if (backFile?.exists() == true) {
                val uploadTask = dst.putFile(Uri.fromFile(backFile))
                uploadTask.addOnSuccessListener(BackupSuccessListener(it, this, file, encrypt, password, uid, dst))
                uploadTask.addOnFailureListener(BackupFailureListener(it, this, file, encrypt, password, uid, dst))
                uploadTask.addOnProgressListener(OnProgressListener<UploadTask.TaskSnapshot> { task ->
                    var progress: Long = 0
                    if (task.totalByteCount > 0) {
                        // Multiplying before dividing keeps whole percents in Long arithmetic: 512
                        // of 2048 bytes gives 51200 / 2048 = 25. While the total is unknown,
                        // progress stays 0.
                        progress = (100 * task.bytesTransferred) / task.totalByteCount
                    }
                    logger.info(
                        "UserDataBackupRestoreManager",
                        ("backup upload percentage $progress")
                    )
                    // Firebase runs listeners added without an executor on the main thread, which
                    // setting uiState.value requires.
                    uiState.value = ProgressResult(progress.toInt())
                })
            } else {
                logger.error(
                    "UserDataBackupRestoreManager",
                    ("backup encrypted File not exists")
                )
                it.resume(ErrorResult("File Missing", 0))
            }
        } catch (e: Exception) {
            // Catches exceptions thrown before or while the listeners are attached, so the
            // suspended caller still gets a result.
            e.printStackTrace()
            it.resume(ErrorResult(e.message ?: "Unknown Error", 0))
            logger.logException(e)
        }
    }

    /**
     * Downloads src into a new temporary file and suspends until RestoreSuccessListener has
     * decrypted or copied it into dstFile, or until RestoreFailureListener reports the download
     * error.
     */
    suspend fun downloadRestoreFile(
        src: StorageReference, password: String, uid: String, dstFile: File,
        decrypt: Boolean = true
    ): BackupResult = suspendCoroutine {
        val tempFile = getTempFile()
        logger.info(
            "UserDataBackupRestoreManager",
            ("Downloading in a temp file $tempFile")
        )
        val downloadTask = src.getFile(Uri.fromFile(tempFile))
        val successListener = RestoreSuccessListener(tempFile, it, this, src, decrypt, password, uid, dstFile)
        downloadTask.addOnSuccessListener(successListener)

        val errorListener = RestoreFailureListener(it, this, src, decrypt, password, uid, dstFile)
        downloadTask.addOnFailureListener(errorListener)

        val progressListener = OnProgressListener<FileDownloadTask.TaskSnapshot> { task: FileDownloadTask.TaskSnapshot ->
            var progress: Long = 0
            if (task.totalByteCount > 0) {
                // Same 0 to 100 calculation as the upload progress listener.
                progress = (100 * task.bytesTransferred) / task.totalByteCount
            }
            logger.info(
                "UserDataBackupRestoreManager",
                ("restore percentage $progress")
            )
            uiState.value = ProgressResult(progress.toInt())
        }
        downloadTask.addOnProgressListener(progressListener)
    }

    /**
     * Works in both directions, because mode is passed straight to cryptFile and ENCRYPT_MODE
     * encrypts. The whole file is read into one buffer sized from file.length() before the cipher
     * runs.
     */
    fun decryptFile(
        mode: Int,
        password: String,
        uid: String,
        file: File,
        dstFile: File
    ) {
        val fis = FileInputStream(file)
        val buffer = ByteArray(file.length().toInt())
        fis.read(buffer)
        cryptFile(mode, password, uid, buffer, dstFile)
        fis.close()
    }

    /**
     * Replaces dstFile with the input run through PBEWithMD5AndDES. The key comes from password.
     * The salt is the first 8 bytes of the MD5 digest of uid in UTF-8, used with 20 iterations, so
     * reversing the result needs the same password and uid.
     */
    fun cryptFile(
        mode: Int,
        password: String,
        uid: String,
        input: ByteArray,
        dstFile: File
    ) {
        // If doFinal throws afterwards, dstFile is left as an empty new file.
        dstFile.delete()
        dstFile.createNewFile()

        val keyChars = password.toCharArray()
        val pbKeySpec = PBEKeySpec(keyChars)
        val factory = SecretKeyFactory.getInstance("PBEWithMD5AndDES")
        val key = factory.generateSecret(pbKeySpec)
        val md = MessageDigest.getInstance("MD5")
        val utfBytes = uid.toByteArray(Charsets.UTF_8)
        md.update(utfBytes)
        val hash = md.digest()
        val salt = ByteArray(8)
        for (idx in 0..7) {
            salt[idx] = hash[idx]
        }
        val pbeParamSpec = PBEParameterSpec(salt, 20)

        // Create PBE Cipher
        val pbeCipher = Cipher.getInstance("PBEWithMD5AndDES")

        // Initialize PBE Cipher with key and parameters
        pbeCipher.init(mode, key, pbeParamSpec)

        // Input bytes
        val cleartext = input

        // Encrypt or decrypt the input, depending on mode
        val ciphertext = pbeCipher.doFinal(cleartext)
        val fos = FileOutputStream(dstFile)
        fos.write(ciphertext)
        fos.flush()
        fos.close()
    }

    private fun releaseWakeLock() {
        try {
            // Releasing a lock that is not held throws, and that error is reported to Logger
            // rather than passed on.
            wakeLock?.release()
        } catch (e: Exception) {
            Logger.reportException(e)
        }
    }

    /**
     * Deletes the three backup objects one after another. Each of the first two suspendCoroutine
     * calls suspends until one of its listeners resumes it. The app_db delete then sets uiState
     * from main-thread listeners. The same progress guard as in backupUserdata applies, so the
     * caller must be on the main thread.
     */
    fun deleteBackup(uid: String) {
        if (uiState.value is ProgressResult) return
        uiState.value = ProgressResult(0)
        backupState = 3
        analytics.logGoodAppEvent("delete_backup_init")
        GlobalScope.launch(Dispatchers.IO) {
            val backupFolder = storage.reference.child("backup")

            suspendCoroutine<Any> {
                backupFolder.child("$uid").child("app_shared_pref").delete().apply {
                    addOnSuccessListener(TaskExecutors.MAIN_THREAD, UserDataDeleteSuccessListener(it, this@UserDataBackupRestoreManager, backupFolder, uid))
                    addOnFailureListener(TaskExecutors.MAIN_THREAD, UserDataDeleteFailureListener(it, this@UserDataBackupRestoreManager, backupFolder, uid))
                }
            }

            suspendCoroutine<Any> {
                backupFolder.child("$uid").child("backup_verifier").delete().apply {
                    addOnSuccessListener(TaskExecutors.MAIN_THREAD, VerifierDeleteSuccessListener(it, this@UserDataBackupRestoreManager, backupFolder, uid))
                    addOnFailureListener(TaskExecutors.MAIN_THREAD, VerifierDeleteFailureListener(it, this@UserDataBackupRestoreManager, backupFolder, uid))
                }
            }

            // Nothing suspends here: the coroutine ends at once, and uiState changes only when
            // this last delete completes.
            backupFolder.child("$uid").child("app_db").delete().apply {
                addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
                    uiState.value = PreparationReady
                }
                addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                    logger.info(
                        "UserDataBackupRestoreManager",
                        ("deleteBackup failed ${it.message}")
                    )
                    uiState.value =
                        ErrorResult(it.message ?: "Unknown Error", 0)
                }
            }
        }
    }

    /**
     * Maps the backup outcome to either the backup_success or the backup_failed analytics event.
     */
    private fun logBackupResult(result: Boolean) {
        if (result) {
            analytics.logGoodAppEvent("backup_success")
        } else {
            analytics.logGoodAppEvent("backup_failed")
        }
    }

    fun logRestoreResult(result: Boolean) {
        if (result) {
            analytics.logGoodAppEvent("restore_success")
        } else {
            analytics.logGoodAppEvent("restore_failed")
        }
    }

    /**
     * Joins s and s2, then reverses the whole string: ("ab", "cd") gives "dcba". buildVerifierText
     * passes the uid first and the secure key second.
     */
    fun concatReversed(s: String, s2: String): String {
        val sb = StringBuilder()
        sb.append(s)
        sb.append(s2)
        sb.reverse()
        return sb.toString()
    }

    companion object {
        /** The verifier text of a user and key, as SaveSecureKeyCoroutine stores it; for the Java check. */
        @JvmStatic
        fun buildVerifierText(manager: UserDataBackupRestoreManager, uid: String, secureKey: String): String =
            manager.concatReversed(uid, secureKey)
    }
}
