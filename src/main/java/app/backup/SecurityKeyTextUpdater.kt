/*
 * Labels the security-key button with the missing-password text or the security-key text,
 * depending on whether the manager holds a key for the signed-in user. Without a user id it leaves
 * the label unchanged.
 */
package app.backup

import `in`.goodapp.productivity.R

class SecurityKeyTextUpdater(private val fragment : BackupRestoreDataFragment) {

    suspend fun run() = update()

    suspend fun update() {
        val uid = fragment.user.getUserId() ?: return
        val resId = if (fragment.backupRestoreManager.getSecureKey(uid) == null) {
            R.string.backup_password_missing
        } else {
            R.string.security_key
        }
        fragment.views.securityKey.setText(resId)
    }
}
