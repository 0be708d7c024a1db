/*
 * Starts a backup under the given label when a secure key exists; with no key it takes the
 * fragment's backup-or-login path instead.
 */
package app.backup

internal class StartBackupJob(
    private val fragment: BackupRestoreDataFragment,
    private val backupLabel: String,
) {
    suspend fun run() {
        val secureKey = fragment.secureBackupKey()
        if (secureKey == null) {
            BackupRestoreDataFragment.startBackupOrLogin(fragment)
        } else {
            fragment.backupManager.backupUserdata(backupLabel)
        }
    }
}
