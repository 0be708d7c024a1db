/*
 * Selection callback for a wrapContent strip: it stores the chosen view id in the model's
 * selection, then passes that view's ModeItem tag to the owning delegate's listener.
 */
package app.ui.adapter

import android.view.View
import android.widget.LinearLayout
import app.model.HorizontalScrollSelectionViewContentModel
import app.model.ModeItem

class SelectedItemCallback<T : ModeItem>(
    private val parent: RecyclerSnapHelper<T>,
    private val value: HorizontalScrollSelectionViewContentModel<*>,
    private val content: LinearLayout
) : (Int) -> Unit {
    override fun invoke(selection: Int) {
        value.selection = selection
        (content.findViewById<View>(selection)?.tag as T).let {
            parent.listener(it)
        }
    }
}
