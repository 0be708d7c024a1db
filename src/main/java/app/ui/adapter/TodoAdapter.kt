package app.ui.adapter

import android.graphics.Paint
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.helper.showActionSheet
import app.image.DateFormatter
import app.restriction.ui.DaySelectorView
import app.dialog.ActionItem
import app.ui.base.ItemViewDelegate
import app.todo.dialog.SubTodoListingFragment as SubTodoDialogFragment
import app.ui.dialog.FeatureDialogFragment.Companion.withFeature
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.model.TodoContentModel
import `in`.velmevia.besuccessful.other.FEATURES

/**
 * Renders [TodoContentModel] rows in the todo row layout. Handles row binding,
 * checked binding, the per-row action sheet (edit / delete / subtask / reminders),
 * and the sub-todo dialog.
 */
class TodoAdapter(
    @JvmField val activity: BaseActivity,
    @JvmField val feature: FEATURES,
    private val showSubItems: Boolean,
    private val reminderEnabled: Boolean,
    private val deleteListener: (pos: Int, model: TodoContentModel) -> Unit,
    private val checkedListener: ((model: TodoContentModel) -> Unit)?,
    @JvmField val updateListener: (model: TodoContentModel) -> Unit
) : ItemViewDelegate(R.layout.component_todo_item_layout) {

    /** deleteListener, as the Java delete confirmation calls it. */
    @JvmField val deleteCallback = deleteListener

    override fun getViewType(data: Any) =
        if (data is TodoContentModel) layoutRes else null

    override fun createViewHolder(itemView: View): RecyclerView.ViewHolder {
        val holder = TodoItemViewHolder(itemView)
        holder.rowView.setOnClickListener(TodoClickListener(0, holder, this))
        holder.checkBox.setOnCheckedChangeListener(
            TodoCheckedListener(holder, this)
        )
        // The sub-items view only becomes clickable when sub-items are enabled for this adapter.
        if (showSubItems) {
            holder.subItemsView?.setOnClickListener(
                TodoClickListener(1, holder, this)
            )
        }
        return holder
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, data: Any): Boolean {
        if (viewHolder !is TodoItemViewHolder || data !is TodoContentModel) return false
        viewHolder.rowView.setTag(R.id.model, data)
        viewHolder.rowView.setTag(R.id.holder, viewHolder)

        bindContent(viewHolder, data)
        viewHolder.rowView.isActivated = data.isDone
        applyStrikeThrough(viewHolder.text, data)
        applyStrikeThrough(viewHolder.timeView, data)

        return true
    }

    fun bindContent(holder: TodoItemViewHolder, model: TodoContentModel) {
        holder.checkBox.isChecked = model.isDone
        holder.text.text = model.text
        val timeView = holder.timeView

        val hasTimeInfo =
            if (model.isDone && model.lastDoneTime != 0L) {
                timeView.text = DateFormatter.formatDoneTime(model.lastDoneTime)
                timeView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_double_tick_black_12dp, 0, 0, 0
                )
                true
            } else if (model.isDayReminder) {
                val reminder = model.reminder
                if (reminder != null) {
                    val days = DaySelectorView.formatDays(model.days)
                    timeView.text = "$days ${reminder.hourMinString}"
                    timeView.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_notifications_black_12dp, 0, 0, 0
                    )
                    true
                } else {
                    false
                }
            } else if (model.reminderTimeMilis != 0L) {
                timeView.text =
                    DateFormatter.formatReminderTime(model.reminderTimeMilis)
                timeView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_notifications_black_12dp, 0, 0, 0
                )
                true
            } else {
                false
            }
        timeView.isVisible = hasTimeInfo

        // Show a count badge when the todo has sub-items; the badge is hidden
        // unless sub-items are enabled.
        val subItemsCount = model.subItems.size
        // The badge is visible only when showSubItems is true and reads, for example, "+ 3" for
        // three sub-items or empty text for none.
        holder.subItemsView!!.let {
            it.isVisible = if (!showSubItems) false else true
            it.text = if (subItemsCount > 0) "+ $subItemsCount" else ""
        }
    }

    /**
     * Only the strike-through bit is added or cleared, so the view's other paint flags survive; a
     * null view is skipped.
     */
    private fun applyStrikeThrough(view: TextView?, model: TodoContentModel) {
        view?.let {
            it.paintFlags = if (model.isDone) {
                it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }

    private class TodoCheckedListener(
        private val holder: TodoItemViewHolder,
        private val adapter: TodoAdapter
    ) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            val model = holder.rowView
                .getTag(R.id.model) as? TodoContentModel ?: return
            // Acts only on a real change: isDone flips, and lastDoneTime becomes the current time
            // when done or 0 when undone.
            if (model.isDone != isChecked) {
                model.isDone = !model.isDone
                model.lastDoneTime = if (model.isDone) {
                    System.currentTimeMillis()
                } else 0L

                adapter.bindContent(holder, model)
                holder.rowView.isActivated = model.isDone

                adapter.applyStrikeThrough(holder.text, model)
                adapter.applyStrikeThrough(holder.timeView, model)

                // updateListener always runs before checkedListener, and checkedListener may be
                // null.
                adapter.updateListener(model)
                adapter.checkedListener?.invoke(model)
            }
        }
    }

    // flag 0 opens the row's action sheet, flag 1 opens the sub-todo dialog.
    private class TodoClickListener(
        private val flag: Int,
        private val holder: TodoItemViewHolder,
        private val adapter: TodoAdapter
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            when (flag) {
                0 -> {
                    // Model and holder come from the row tags written in bindViewHolder.
                    val model = holder.rowView.getTag(R.id.model) as TodoContentModel
                    val h = holder.rowView.getTag(R.id.holder) as TodoItemViewHolder

                    val actionSheetItems = ArrayList<ActionItem>()

                    val editActionItem =
                        ActionItem(R.string.edit, R.drawable.ic_edit_themed_24dp, R.id.action_edit)
                    actionSheetItems.add(editActionItem)

                    val deleteActionItem =
                        ActionItem(
                            R.string.delete,
                            R.drawable.ic_delete_themed_24dp,
                            R.id.action_delete
                        )
                    actionSheetItems.add(deleteActionItem)

                    if (adapter.showSubItems) {
                        val subTaskActionItem =
                            ActionItem(
                                R.string.subtask,
                                R.drawable.ic_check_box_filled_white_24dp,
                                R.id.action_subtask
                            )
                        actionSheetItems.add(subTaskActionItem)
                    }

                    if (adapter.reminderEnabled) {
                        if (!model.isDone) {
                            val addReminderActionItem =
                                ActionItem(
                                    R.string.reminder,
                                    R.drawable.ic_notification_filled_white_24dp,
                                    R.id.action_add_reminder
                                )
                            actionSheetItems.add(addReminderActionItem)
                        }
                    }

                    if (model.hasReminder) {
                        val deleteReminderActionItem =
                            ActionItem(
                                R.string.delete_reminder,
                                R.drawable.ic_notifications_off_24dp,
                                R.id.action_delete_reminder
                            )
                        actionSheetItems.add(deleteReminderActionItem)
                    }

                    val actionHandler =
                        TodoMenuClickHandler(adapter, holder, model, h)
                    showActionSheet(adapter.activity, actionSheetItems, actionHandler)
                }
                1 -> {
                    val model = holder.rowView.getTag(R.id.model) as? TodoContentModel ?: return
                    val h =
                        holder.rowView.getTag(R.id.holder) as? TodoItemViewHolder ?: return
                    showSubTodos(adapter, h, model)
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        /**
         * The dialog gets the adapter's feature both as a property and through withFeature, its
         * swipeEnabled mirrors reminderEnabled, and it is shown under the fragment tag "subtodo"
         * on the activity's support fragment manager.
         */
        @JvmStatic fun showSubTodos(
            target: TodoAdapter,
            holder: TodoItemViewHolder,
            model: TodoContentModel
        ) {
            val f = target.feature
            val re = target.reminderEnabled

            val updateListener = TodoChangeHandler(target, holder, model)

            val subTodoDialogFragment = SubTodoDialogFragment()
            subTodoDialogFragment.feature = f
            subTodoDialogFragment.swipeEnabled = re
            subTodoDialogFragment.todoContentModel = model
            subTodoDialogFragment.updateListener = updateListener

            withFeature(subTodoDialogFragment, target.feature)

            subTodoDialogFragment.show(
                target.activity.supportFragmentManager,
                "subtodo"
            )
        }
    }
}
