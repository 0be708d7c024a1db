/*
 * Saves the auto-backup checkbox state under "aut_bckp". When the box is turned on and no secure
 * backup key is found, it starts a backup or sends the user to login.
 */
package app.backup

import android.widget.CompoundButton
import androidx.core.content.edit
import kotlinx.coroutines.launch

class AutoBackupCheckListener(private val fragment: BackupRestoreDataFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked : Boolean) {
        val isChecked = fragment.views.autoBackCheckbox.isChecked
        fragment.sharedPref.prefs.edit {
            putBoolean("aut_bckp", isChecked)
        }
        fragment.getCoroutineScope().launch {
            // getSecureBackupKey also returns null when no user id is available.
            if (isChecked && fragment.getSecureBackupKey() == null) {
                BackupRestoreDataFragment.startBackupOrLogin(fragment)
            }
        }
    }
}
