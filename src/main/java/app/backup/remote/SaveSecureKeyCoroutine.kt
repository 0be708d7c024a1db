/*
 * Stores a user's secure key and a verifier as encrypted files in the app's files directory. run
 * encrypts the key's UTF-8 bytes into backup_key and the manager's concatReversed(uid, secureKey)
 * string into backup_verifier. The first call passes uid where the second passes secureKey.
 */
package app.backup.remote

import java.io.File
import javax.crypto.Cipher

class SaveSecureKeyCoroutine(
    private val manager: UserDataBackupRestoreManager,
    private val uid: String,
    private val secureKey: String
) {

    suspend fun run(): Boolean {
        val keyFile = File(manager.context.filesDir, "backup_key")
        val verifierFile = File(manager.context.filesDir, "backup_verifier")
        return try {
            // Save secure key encrypted with its own name
            manager.cryptFile(
                Cipher.ENCRYPT_MODE,
                uid,
                uid,
                secureKey.toByteArray(Charsets.UTF_8),
                keyFile
            )
            // Save verifier encrypted with the secure key
            val verifier = manager.concatReversed(uid, secureKey)
            manager.cryptFile(
                Cipher.ENCRYPT_MODE,
                secureKey,
                uid,
                verifier.toByteArray(Charsets.UTF_8),
                verifierFile
            )
            true
        } catch (e: Exception) {
            // Any failure deletes both files, so no half-written pair is left, and run returns
            // false.
            e.printStackTrace()
            keyFile.delete()
            verifierFile.delete()
            false
        }
    }
}
