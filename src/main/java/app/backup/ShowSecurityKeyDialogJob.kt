/*
 * Shows a checklist dialog prefilled with the current secure backup key, or with empty text when
 * there is none. An accepted entry is handed to SaveSecureKeyJob in a new coroutine.
 */
package app.backup

import app.dialog.ChecklistDialog
import app.intervaltimer.viewmodel.newAndShow
import `in`.goodapp.productivity.R
import kotlinx.coroutines.launch

internal class ShowSecurityKeyDialogJob(
    private val fragment: BackupRestoreDataFragment,
    private val name: String,
) {
    suspend fun run() {
        val key = fragment.secureBackupKey()
        ChecklistDialog.DialogBuilder.newAndShow(
            fragment.getHostActivity(),
            fragment.theme,
            R.string.security_key,
            R.string.backup_key_subheading,
            R.string.save,
            1,
            key ?: "",
            0,
            { inputValue ->
                // Keys of six characters or fewer are rejected
                if (inputValue.length > 6) {
                    // The save is launched rather than awaited, so the callback can return true at
                    // once. The length is measured on the raw input, and SaveSecureKeyJob trims
                    // the key only afterward.
                    fragment.getCoroutineScope().launch {
                        SaveSecureKeyJob(fragment, name, inputValue).run()
                    }
                    true
                } else {
                    fragment.showMessageRes(R.string.secure_key_length)
                    false
                }
            },
            null
        )
    }
}
