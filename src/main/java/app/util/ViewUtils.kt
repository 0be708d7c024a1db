/*
 * The four extensions forward to the app.base helpers of the same names. showPopupMenu builds an
 * Android PopupMenu from ActionItems.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import app.dialog.ActionItem
import app.base.setAutoSizeText as baseSetAutoSizeText
import app.base.setOnMultiTapListener as baseSetOnMultiTapListener
import app.base.setTextAnimated as baseSetTextAnimated
import app.base.showActionSheet as baseShowActionSheet

fun TextView.setAutoSizeText(minSp: Int, maxSp: Int) = baseSetAutoSizeText(minSp, maxSp)

fun View.setOnMultiTapListener(taps: Int, action: () -> Unit) = baseSetOnMultiTapListener(taps, action)

fun TextView.setTextAnimated(text: CharSequence) = baseSetTextAnimated(text)

fun showActionSheet(context: Context, items: List<ActionItem>, onClick: (Int) -> Unit) = baseShowActionSheet(context, items, onClick)

/**
 * Shows [items] as a popup menu at the focused view of the activity (its window when nothing has
 * focus); the tapped menu item goes to [onClick].
 */
fun showPopupMenu(context: Context, items: List<ActionItem>, onClick: (MenuItem) -> Unit) {
    // A context that is not an Activity shows nothing, and onClick is never called.
    val activity = context as? Activity ?: return
    val anchor = activity.currentFocus ?: activity.window.decorView
    val popup = PopupMenu(context, anchor)
    // The list index becomes the menu order and item.id the menu item id, so onClick can tell
    // items apart by itemId.
    items.forEachIndexed { index, item ->
        val title: CharSequence = if (item.text.isNotEmpty()) item.text else context.getString(item.textRes)
        popup.menu.add(0, item.id, index, title).setIcon(item.iconRes)
    }
    popup.setOnMenuItemClickListener {
        onClick(it)
        // Returning true marks the click handled.
        true
    }
    popup.show()
}
