/*
 * Keeps the checked ids in a list in check order and trims it from the oldest end on each tap, so
 * it never holds more than maxChecked. Both the Checkable state and the activated state follow the
 * list, so any kind of child view can style itself.
 */
package app.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout

/**
 * Makes the children of [parent] a choice group: tapping a child checks it, and the child ids stand
 * for the choices. [checkedId] is checked at start without reporting it. With [maxChecked] 1 a new
 * choice replaces the old one; [minChecked] 0 lets a tap on the checked child clear it. Each change
 * reports the tapped child's id to [listener] and then to [onCheckedChange]. With [fillWidth] the
 * children share the parent's width equally.
 */
class LayoutBinder(
    private val parent: ViewGroup,
    checkedId: Int,
    private val minChecked: Int = 1,
    private val maxChecked: Int = 1,
    private val listener: ((Int) -> Unit)? = null,
    private val onCheckedChange: ((Int) -> Unit)? = null,
    fillWidth: Boolean = false
) : View.OnClickListener {

    /** Ids of the checked children, oldest first. */
    private val checked = ArrayList<Int>()

    init {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            child.setOnClickListener(this)
            if (fillWidth) {
                (child.layoutParams as? LinearLayout.LayoutParams)?.let {
                    // Zero width with weight 1 makes a LinearLayout split its width evenly.
                    // Children with other layout params keep their own width.
                    it.width = 0
                    it.weight = 1f
                    child.layoutParams = it
                }
            }
            setChecked(child, child.id == checkedId && checkedId != View.NO_ID && checkedId != 0)
            if (child.id == checkedId && checkedId != 0) checked.add(checkedId)
        }
    }

    override fun onClick(view: View) = performCheck(view)

    /** Checks [view] as if it was tapped; a view that is not a child of [parent] is ignored. */
    fun performCheck(view: View?) {
        if (view == null || view.parent !== parent) return
        val id = view.id
        if (checked.contains(id)) {
            // At or below minChecked the tap is dropped and no callback runs. For example, with
            // min 1 and one checked child, that child stays checked.
            if (checked.size <= minChecked) return
            checked.remove(id)
            setChecked(view, false)
        } else {
            // Evicts the oldest first. With maxChecked 2 and [A, B] checked, tapping C unchecks A
            // and leaves [B, C]. The isNotEmpty test ends the loop when maxChecked is 0.
            while (checked.isNotEmpty() && checked.size >= maxChecked) {
                val oldest = checked.removeAt(0)
                parent.findViewById<View>(oldest)?.let { setChecked(it, false) }
            }
            checked.add(id)
            setChecked(view, true)
        }
        listener?.invoke(id)
        onCheckedChange?.invoke(id)
    }

    private fun setChecked(view: View, isChecked: Boolean) {
        // Activated is set even on children that are not Checkable, so selectors can react to it.
        if (view is Checkable) view.isChecked = isChecked
        view.isActivated = isChecked
    }
}
