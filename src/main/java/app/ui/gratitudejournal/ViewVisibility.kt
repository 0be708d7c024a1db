/*
 * Toggles a view between VISIBLE and GONE through androidx isVisible.
 */
package app.ui.gratitudejournal

import android.view.View
import androidx.core.view.isVisible

/** Shows the view when [visible], otherwise hides it with GONE (androidx isVisible). */
internal fun setVisible(view: View, visible: Boolean) {
    view.isVisible = visible
}
