/*
 * Adapter delegate that shows a TabsModel as a two-button Material toggle group and reports tab
 * switches back to that model. bindViewHolder sets the button labels, stores the model in the
 * group's tag and checks the model's selection. One shared ToggleCheckedListener, added once per
 * holder, reads that tag on every check change, writes the new checked id to selection, and calls
 * the listener for the matching button.
 */
package app.ui.adapter

import android.view.View
import com.google.android.material.button.MaterialButtonToggleGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.AppLogger
import app.model.TabsModel as ToggleButtonContentModel
import app.ui.base.ItemViewDelegate
import `in`.goodapp.productivity.R

class ToggleButtonComponent : ItemViewDelegate(R.layout.toggle_button_layout) {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, value: Any): Boolean {
        when (viewHolder) {
            is ToggleViewHolder -> {
                if (value is ToggleButtonContentModel) {
                    viewHolder.views.btn1.setText(value.btn1Text)
                    viewHolder.views.btn2.setText(value.btn2Text)
                    // The tag must be set before check(), because check() can fire
                    // ToggleCheckedListener, which reads the model from this tag.
                    viewHolder.views.btnToggleGroup.tag = value
                    // Calling check() only when the ids differ avoids touching a group that
                    // already shows the right button.
                    if (viewHolder.views.btnToggleGroup.checkedButtonId != value.selection) {
                        viewHolder.views.btnToggleGroup.check(value.selection)
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    override fun createViewHolder(itemView: View): RecyclerView.ViewHolder {
        return ToggleViewHolder(itemView).apply {
            this.views.btnToggleGroup.addOnButtonCheckedListener(
                ToggleCheckedListener
            )
        }
    }

    override fun getViewType(value: Any): Int? {
        if (value is ToggleButtonContentModel) {
            return layoutRes
        }
        return null
    }

    /**
     * Holds no state of its own: each callback gets its model from group.tag, so one instance
     * serves every holder.
     */
    private object ToggleCheckedListener :
        MaterialButtonToggleGroup.OnButtonCheckedListener {
        override fun onButtonChecked(
            group: MaterialButtonToggleGroup,
            checkedId: Int,
            isChecked: Boolean
        ) {
            val tab = (group.tag as ToggleButtonContentModel)
            // Both uncheck and check events arrive here, but only a checked id that differs from
            // the stored selection is reported; a check() made while binding matches selection
            // already and is ignored.
            if (tab.selection != group.checkedButtonId) {
                AppLogger.log("TodayKnowledgeDialog", "Callback ${group.checkedButtonId}")
                // If the new selection is R.id.btn_1, bt1Listener runs; any other id, btn_2
                // included, runs bt2Listener.
                tab.selection = group.checkedButtonId
                (if (tab.selection == R.id.btn_1) tab.bt1Listener else tab.bt2Listener)()
            }
        }
    }
}
