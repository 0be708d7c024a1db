/*
 * Shows dialog fragments with a theme id handed over through their arguments.
 */
package app.util

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

object DialogUtils {
    /** Shows the dialog on the activity with [themeId] passed as its "theme_id" argument. */
    @JvmStatic fun showWithTheme(themeId: Int, dialog: DialogFragment, activity: FragmentActivity, tag: String) {
        // Existing arguments are kept, and only theme_id is added or overwritten.
        dialog.arguments = (dialog.arguments ?: Bundle()).apply { putInt("theme_id", themeId) }
        dialog.show(activity.supportFragmentManager, tag)
    }
}
