/*
 * RecyclerView delegate that binds ReminderTask models to reminder_task_tuple rows and wires up
 * each row's menu. Binding stores the task in the tag of both the tuple and the menu. The menu
 * click reads the task back from that tag, so a recycled holder acts on the task it was last bound
 * to. Delete goes through a confirmation dialog whose action calls the delete listener. Edit opens
 * CreateCustomReminderTaskDialog for the task's category.
 */
package app.reminder.customtask

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.base.CoroutineUtils
import app.alarm.data.ReminderTask
import app.ui.base.ItemViewDelegate
import app.dialog.ConfirmationDialogFragment.Companion as DialogHelper
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

class ReminderTaskItem(
    private val activity: BaseActivity,
    private val deleleListsner: (ReminderTask) -> Unit
) : ItemViewDelegate(R.layout.reminder_task_tuple) {

    /** The delete listener, as a field for Java callers. */
    @JvmField val deleteListener: (ReminderTask) -> Unit = deleleListsner

    /**
     * Confirm action for the delete dialog that passes the task captured when the menu item was
     * chosen to the listener.
     */
    private class ReminderTaskSelectAction(
        private val itemDelegate: ReminderTaskItem,
        private val task: ReminderTask
    ) : () -> Unit {
        override fun invoke() {
            itemDelegate.deleleListsner(task)
        }
    }

    /**
     * Returns false without touching any view when the holder or model type does not match.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: Any): Boolean {
        if (holder is ReminderTaskHolder && model is ReminderTask) {
            holder.binding.tuple.isActivated = model.active
            holder.binding.tuple.tag = model
            holder.binding.heading.text = model.title(activity)

            val tag = model.subtitle(activity)
            holder.binding.subheading.apply {
                // A non-empty subtitle sets the text and shows the subheading. An empty one hides
                // it and leaves the old text in place.
                val visibility = if (tag.isNotEmpty()) {
                    text = tag
                    true
                } else false
                isVisible = visibility
            }
            holder.binding.icon.setImageResource(model.iconRes())
            holder.binding.menu.apply {
                // The menu is shown only for tasks whose type is 0.
                isVisible = model.type == 0
                this.tag = model
            }
            return true
        }
        return false
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        val h = ReminderTaskHolder(view)
        // The click listener is set once per holder rather than on each bind, which is why it
        // reads the current task from the menu tag.
        h.binding.menu.setOnClickListener { menu ->
            CoroutineUtils.showActionMenu(activity) {
                val task = menu.tag as ReminderTask
                when (it) {
                    R.id.action_delete -> {
                        DialogHelper.showConfirmation(
                            activity, R.string.sure_you_want_to_delete,
                            false,
                            ReminderTaskSelectAction(this, task)
                        )
                    }
                    R.id.action_edit -> {
                        val category = task.category()
                        CreateCustomReminderTaskDialog(
                            category,
                            task,
                            null,
                            null
                        ).show(activity.supportFragmentManager, "CreateCustomReminderTaskDialog")
                    }
                }
            }
        }
        return h
    }

    override fun getViewType(model: Any): Int? {
        // Only ReminderTask models map to this delegate's layout; any other model gives null.
        return if (model is ReminderTask) layoutRes else null
    }
}
