/*
 * Binds a to-do row. The icon, the title, a single date line and the connector lines come from the
 * model, and done rows are then marked activated and struck through. Each created row gets a click
 * listener that opens an action menu and a checkbox listener that flips the done state. Both
 * listeners read the row's current model from a view tag set on every bind, so a recycled row acts
 * on the item it now shows. Flipping the done state goes through toggleDone, which stamps or
 * clears lastDoneTime, rebinds the row and notifies doneToggleListener.
 */
package app.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.alarm.data.TaskIconMapper.INSTANCE as TaskIconMapper
import app.base.CoroutineUtils
import app.image.DateFormatter
import app.restriction.ui.DaySelectorView
import app.dialog.ActionItem
import app.ui.base.ItemViewDelegate
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.model.TodoContentModel

class TodoItemController(@JvmField val activity: BaseActivity,
                         @JvmField val editReminderListener: (TodoContentModel, () -> (Unit)) -> (Unit),
                         val updateListener: (TodoContentModel) -> (Unit),
                         @JvmField val deleteListener: (Int, TodoContentModel) -> (Unit),
                         @JvmField val editListener: (TodoContentModel) -> (Unit),
                         val doneToggleListener: (TodoContentModel) -> (Unit)
)
    : ItemViewDelegate(R.layout.component_todo_item_layout_2) {

    /**
     * When false, rows hide the checkbox and the action menu leaves out the done/undone entry.
     */
    var checkboxVisible = true;
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, model: Any): Boolean {

        // Returns false without binding anything when the holder or the model is of another kind.
        val w = holder as? TodoViewHolder ?: return false
        val data = model as? TodoContentModel ?: return false
        w.containerView.setTag(R.id.model, data)
        w.containerView.setTag(R.id.holder, holder)

        bindDetails(w, data)
        bindState(w, data)
        return true
    }

    override fun createViewHolder(view: View): RecyclerView.ViewHolder {
        val vh = TodoViewHolder(view)

        vh.containerView.setOnClickListener(ItemClickListener(vh, this))

        vh.doneCheckBox.setOnCheckedChangeListener(CheckChangeListener(vh, this));
        return vh
    }

    private class CheckChangeListener(private val viewHolder: TodoViewHolder, private val controller: TodoItemController) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            val data = viewHolder.containerView.getTag(R.id.model) as? TodoContentModel
            data?.apply {
                // Setting isChecked in bindDetails also fires this listener, but the model already
                // matches the box at that point, so the method returns early and only a user tap
                // toggles the model.
                if(isDone == isChecked) return
                toggleDone(controller, viewHolder, this)
            }
        }
    }

    private class ItemClickListener(private val viewHolder: TodoViewHolder, private val controller: TodoItemController) : View.OnClickListener {

        override fun onClick(view: View?) {

            val data = viewHolder.containerView.getTag(R.id.model) as TodoContentModel
            val holder = viewHolder.containerView.getTag(R.id.holder) as TodoViewHolder
            val activity = controller.activity

            // The menu is built on every click. Edit, delete and reminder days are always present;
            // delete-reminder appears only when a reminder exists, done/undone only while the
            // checkbox is shown, and tracker always comes last. The chosen action goes to
            // MenuActionHandler together with this controller and the row.
            val items = mutableListOf(
                    ActionItem(R.string.edit, R.drawable.ic_edit_themed_24dp, R.id.action_edit),
                    ActionItem(R.string.delete, R.drawable.ic_delete_themed_24dp, R.id.action_delete),
                    ActionItem(R.string.reminder_days, R.drawable.ic_notification_filled_white_24dp, R.id.action_add_reminder)
            )

            if (data.hasReminder)
                items += ActionItem(R.string.delete_reminder, R.drawable.ic_notifications_off_24dp, R.id.action_delete_reminder)

            if (controller.checkboxVisible)
                items += ActionItem(if (data.isDone) R.string.mark_undone else R.string.mark_done, R.drawable.ic_check_box_filled_black_14dp, R.id.action_done_undone)

            items += ActionItem(R.string.tracker, R.drawable.ic_calendar_cross_white_filled_24dp, R.id.action_tracker)

            CoroutineUtils.showActionList(activity, items, MenuActionHandler(controller, viewHolder, data, holder))
        }
    }
    override fun getViewType(model: Any): Int? {
        return if(model is TodoContentModel) return layoutRes else null
    }

    private fun bindDays(w: TodoViewHolder, data: TodoContentModel) {
        w.dateView.text = DaySelectorView.formatDays(data.days)
        w.dateView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_double_tick_black_12dp, 0, 0, 0)
    }

    fun bindDetails(w: TodoViewHolder, data: TodoContentModel) {
        w.iconView.setImageResource(TaskIconMapper.getTaskIcon(data.iconId))
        w.doneCheckBox.isChecked = data.isDone
        w.doneCheckBox.visibility = if (checkboxVisible) View.VISIBLE else View.GONE
        w.titleView.text = data.text
        // Only the first matching case fills dateView, in this order: completion time of a done
        // item, day reminder, bare weekdays, one-time reminder time. A done item whose
        // lastDoneTime is 0 falls through to the later cases. The result decides whether dateView
        // is shown.
        val thereIsDate = when {
            data.isDone && data.lastDoneTime != 0L -> {
                w.dateView.text = DateFormatter.formatTimestamp(data.lastDoneTime)
                w.dateView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_double_tick_black_12dp, 0, 0, 0)
                true
            }
            data.isDayReminder -> {
                val reminder = data.reminder
                // A day reminder with no reminder object shows only its weekdays, and shows no
                // date line at all when days is 0.
                if (reminder == null) {
                    val hasDaysOfWeek = data.days != 0
                    if (hasDaysOfWeek)
                        bindDays(w, data)
                    hasDaysOfWeek
                } else {
                    val daysText = DaySelectorView.formatDays(data.days)
                    // Shows the weekdays followed by the reminder's hour and minute, with a bell
                    // icon in place of the tick.
                    w.dateView.text = "$daysText ${reminder.hourMinString}"
                    w.dateView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notifications_black_12dp, 0, 0, 0)
                    true
                }
            }
            data.days != 0 -> {
                bindDays(w, data)
                true
            }
            data.reminderTimeMilis != 0L -> {
                w.dateView.text = DateFormatter.formatReminderTime(data.reminderTimeMilis)
                w.dateView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notifications_black_12dp, 0, 0, 0)
                true
            }
            else -> false
        }
        w.dateView.visibility = if (thereIsDate) View.VISIBLE else View.GONE
        w.topConnectorView.visibility = if (data.topConnector) View.VISIBLE else View.GONE
        w.bottomConnectorView.visibility = if (data.bottomConnector) View.VISIBLE else View.GONE
    }

    private fun bindState(w: TodoViewHolder, data: TodoContentModel) {
        w.containerView.isActivated = data.isDone;
        w.iconView.isActivated = data.isDone;
        w.topConnectorView.isActivated = data.isDone;
        w.bottomConnectorView.isActivated = data.isDone;

        applyStrikethrough(w.titleView, data);
        applyStrikethrough(w.dateView, data);
    }

    /**
     * Sets or clears only the strike-through bit, so the other paint flags survive. Clearing
     * matters because a recycled view may still carry the bit from a done row.
     */
    private fun applyStrikethrough(view: TextView?, data: TodoContentModel) {
        view?.apply {
            paintFlags = if (data.isDone) {
                paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

    /** updateListener, under the name the row menu calls after removing a reminder. */
    @JvmField val reminderUpdatedListener = updateListener

    companion object {
        /**
         * Updates the shown row directly, without an adapter notify. lastDoneTime becomes the
         * current epoch milliseconds when the item is marked done and 0 when it is undone, so
         * bindDetails shows a completion time only for done items.
         */
        @JvmStatic fun toggleDone(controller: TodoItemController, w: TodoViewHolder, data: TodoContentModel) {
            data.isDone = !data.isDone;
            data.lastDoneTime = if (data.isDone) System.currentTimeMillis() else 0
            controller.bindDetails(w, data)
            controller.bindState(w, data);
            controller.doneToggleListener(data)
        }
    }


}
