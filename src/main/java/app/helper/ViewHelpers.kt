/*
 * Thin forwarders to the app.base view helpers. Those helpers are imported under base-prefixed
 * names to keep them apart from these same-named wrappers. Each wrapper passes its arguments
 * through unchanged and returns the helper's result.
 */
package app.helper

import android.content.Context
import android.widget.TextView
import app.dialog.ActionItem
import app.base.applyText as baseApplyText
import app.base.getColorFromAttr as baseGetColorFromAttr
import app.base.setTextRes as baseSetTextRes
import app.base.showActionSheet as baseShowActionSheet

/** The colour the theme gives [attr]. */
fun Context.resolveThemeColor(attr: Int): Int = baseGetColorFromAttr(attr)

fun setText(view: TextView, text: String?) = view.baseApplyText(text)

fun setTextRes(view: TextView, resId: Int) = view.baseSetTextRes(resId)

fun showActionSheet(context: Context, items: List<ActionItem>, onClick: (Int) -> Unit) = baseShowActionSheet(context, items, onClick)
