/*
 * Saves a trimmed security key under a name off the main thread. On success it marks the user's
 * key as saved and refreshes the key text; otherwise it shows a failure message.
 */
package app.backup

import app.backup.remote.SaveSecureKeyCoroutine
import `in`.goodapp.productivity.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SaveSecureKeyJob(
    private val fragment: BackupRestoreDataFragment,
    private val name: String,
    private val key: String,
) {
    suspend fun run() {
        val trimmedKey = key.trim()
        // A blank name or a whitespace-only key counts as failure, and the save step is never
        // called.
        val success = if (name.isEmpty() || trimmedKey.isEmpty()) {
            false
        } else {
            withContext(Dispatchers.IO) {
                SaveSecureKeyCoroutine(fragment.backupManager, name, trimmedKey).run()
            }
        }
        if (success) {
            fragment.user.keySaved.value = true
            fragment.getCoroutineScope().launch {
                SecurityKeyTextUpdater(fragment).run()
            }
        } else {
            fragment.showMessageRes(R.string.failed)
        }
    }
}
