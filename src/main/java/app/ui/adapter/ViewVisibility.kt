/*
 * Sets a view to VISIBLE or GONE from a flag, under the name adapter code calls.
 */
package app.ui.adapter

import android.view.View
import androidx.core.view.isVisible

/** Shows the view when [visible], otherwise hides it with GONE (androidx isVisible). */
internal fun View.setVisible(visible: Boolean) {
    isVisible = visible
}
