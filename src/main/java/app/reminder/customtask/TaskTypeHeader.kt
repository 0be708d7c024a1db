/*
 * RecyclerView delegate for the reminder category header. On holder creation it inflates one
 * checkable text view per category, using the category id as the view id and the category itself
 * as the tag. LayoutBinder then joins these views into a single-choice group. Checking a view maps
 * its tag back to a category and reports it to the listener. A preselected category is also
 * reported once and scrolled into view.
 */
package app.reminder.customtask

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.alarm.data.TaskTypeModel
import app.ui.base.ItemViewDelegate
import app.ui.habitbuilder.reminders.ReminderCategory
import app.ui.dialog.LayoutBinder
import `in`.goodapp.productivity.R

class TaskTypeHeader(
    private val categories: List<ReminderCategory>,
    private val selectedCategory: ReminderCategory?,
    private val listener: (ReminderCategory) -> Unit,
) : ItemViewDelegate(R.layout.reminder_task_type_header_tuple) {

    class ScrollToViewTask(
        private val view: View,
        outer: TaskTypeHeader,
        private val holder: ReminderTaskTypeHeaderHolder
    ) : Runnable {
        override fun run() {
            // Scrolls so the view's x minus half its width becomes the left edge. For example, x
            // 300 and width 100 scroll to 250.
            var x = view.x.toInt()
            x -= view.width / 2
            holder.binding.scrollView.smoothScrollTo(x, view.y.toInt())
        }
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: Any): Boolean {
        // Views are built in createViewHolder, so binding only reports whether the model is a
        // TaskTypeModel.
        return model is TaskTypeModel
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        val holder = ReminderTaskTypeHeaderHolder(view)
        // An id of 0 means no selection, which skips the initial report and scroll below.
        val selectedCat = selectedCategory?.id ?: 0
        val inflater = LayoutInflater.from(view.context)
        for (cat in categories) {
            val tv = inflater.inflate(R.layout.item_checkable_tv, holder.binding.content, false) as AppCompatCheckedTextView
            tv.setCompoundDrawablesWithIntrinsicBounds(0, cat.icon, 0, 0)
            tv.setText(cat.labelRes)
            tv.id = cat.id
            tv.tag = cat
            holder.binding.content.addView(tv)
        }
        // Single-choice group over the category views; reports the checked view id
        LayoutBinder(
            holder.binding.content,
            selectedCat,
            onCheckedChange = { checkedId ->
                holder.binding.content.findViewById<View>(checkedId)?.tag.let {
                    if (it is ReminderCategory) {
                        listener.invoke(it)
                    }
                }
            })

        if (selectedCat != 0) {
            holder.binding.content.findViewById<View>(selectedCat)?.let {
                if (selectedCategory != null) {
                    listener(selectedCategory)
                }
                // Posted so the scroll reads the view's position later, not during holder
                // creation.
                it.post(ScrollToViewTask(it, this, holder))
            }
        }
        return holder
    }

    override fun getViewType(model: Any): Int? {
        return if (model is TaskTypeModel) layoutRes else null
    }
}
