/*
 * Restores a user's database and shared-preferences file from remote storage under backup/<uid>,
 * with rollback to local copies. run closes the database, copies both files to sibling _temp
 * files, checks a downloaded verifier against the key, then downloads the preferences and, after
 * clearing the database files, the database. Each outcome is posted to the manager's uiState. On
 * success the temp copies are deleted and the caller-shared successFlag is set to true. On failure
 * the temp copies are renamed back over the originals.
 */
package app.backup.remote

import app.image.Logger2
import app.prep.DeleteDbFilesTask
import app.image.AppLogger
import app.alarm.f
import app.alarm.d
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.io.File

class RestoreUserdataCoroutine(
    private val manager: UserDataBackupRestoreManager,
    private val uid: String,
    private val secureKey: String,
    private val successFlag: Ref.BooleanRef
) : suspend (CoroutineScope) -> Unit {

    /** The form RestoreAction launches: the restore as a coroutine body; completion is unused. */
    constructor(
        manager: UserDataBackupRestoreManager, uid: String, secureKey: String, successFlag: Ref.BooleanRef,
        completion: Continuation<*>?
    ) : this(manager, uid, secureKey, successFlag)

    /**
     * Lets an instance be launched directly as a coroutine body; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val dbName = "app_db"
        val spName = "app_shared_pref"
        val db = manager.context.getDatabasePath(dbName)
        val sp = manager.getSharedPrefFile()
        var tempDb: File? = null
        var tempSp: File? = null

        try {
            // 1. Close the database
            manager.db.close()
            // The database is closed before being copied and later replaced, followed by a fixed
            // 300 ms pause.
            delay(300)

            // Create temporary copies
            tempDb = File(db.parentFile, "${dbName}_temp").apply { delete() }
            // Any leftover _temp file is deleted just above, so this copy with overwrite = false
            // does not fail on an existing target.
            db.copyTo(tempDb, overwrite = false)

            tempSp = File(sp.parentFile, "${spName}_temp").apply { delete() }
            sp.copyTo(tempSp, overwrite = true)

            // 2. Prepare backup storage reference
            val ref = manager.storage.reference
                .child("backup")
                .child(uid)

            // 3. Verify key
            val tempVerifier = manager.getTempFile()
            manager.logger.f("UserDataBackupRestoreManager", "Copying verifier to $tempVerifier")
            val verifyResult = manager.downloadRestoreFile(
                ref.child("backup_verifier"),
                secureKey,
                uid,
                tempVerifier,
                decrypt = false
            )

            // Only PreparationReady counts as success; any other result is posted to the UI as it
            // is, and the restore stops before any local file is replaced.
            if (verifyResult != app.image.PreparationReady.INSTANCE) {
                manager.uiState.postValue(verifyResult)
                return
            }

            // The downloaded verifier is checked against the key on the IO dispatcher; a false
            // result stops the restore with an ErrorResult.
            val verified = withContext(Dispatchers.IO) {
                VerifyBackupCoroutine(manager, tempVerifier, secureKey, uid).run()
            }
            if (!verified) {
                manager.uiState.postValue(app.image.ErrorResult("Key verification failed", 0))
                return
            }

            // 4. Restore shared preferences
            manager.logger.f("UserDataBackupRestoreManager", "restoring prefState to $sp")
            val spResult = manager.downloadRestoreFile(
                ref.child(spName),
                secureKey,
                uid,
                sp,
                decrypt = true
            )
            // When the preferences download fails, the database copy is not needed, so it is
            // dropped, and the preferences copy is renamed back over sp.
            if (spResult != app.image.PreparationReady.INSTANCE) {
                tempDb.delete()
                tempSp.renameTo(sp)
                manager.uiState.postValue(spResult)
                return
            }

            // 5. Prepare database
            withContext(Dispatchers.IO) { DeleteDbFilesTask(manager.context, dbName, AppLogger.instance, null).invokeSuspend(Unit) }

            // 6. Restore database
            manager.logger.f("UserDataBackupRestoreManager", "db prefState to $db")
            // The existing database files are cleared just before this download, so on failure the
            // copy taken earlier is the only one to roll back to.
            val dbResult = manager.downloadRestoreFile(
                ref.child(dbName),
                secureKey,
                uid,
                db,
                decrypt = true
            )

            // On failure both copies are renamed back. On success they are deleted and successFlag
            // is set, which logRestoreResult then reports.
            if (dbResult != app.image.PreparationReady.INSTANCE) {
                // Restore from temp
                tempSp?.renameTo(sp)
                tempDb?.renameTo(db)
                manager.logger.f("UserDataBackupRestoreManager", "Database restore failed")
                manager.uiState.postValue(dbResult)
            } else {
                // Success: delete temps
                tempSp?.delete()
                tempDb?.delete()
                manager.logger.f("UserDataBackupRestoreManager", "Database restore success")
                manager.uiState.postValue(app.image.PreparationReady.INSTANCE)
                successFlag.element = true
            }

            // Log completion
            manager.logRestoreResult(successFlag.element)
        } catch (e: Exception) {
            // On unexpected exception, restore from temp copies
            try {
                // The rollback has its own try, so a rename error is logged without hiding the
                // original exception. That exception is still posted to uiState and passed to
                // logRestoreResult.
                tempSp?.renameTo(sp)
                tempDb?.renameTo(db)
            } catch (renameError: Exception) {
                Logger2.logException(renameError)
            }
            e.printStackTrace()
            manager.logger.d(e)
            manager.uiState.postValue(app.image.ErrorResult(e.message ?: "Unknown Error", 0))
            manager.logRestoreResult(successFlag.element)
        }
    }
}
