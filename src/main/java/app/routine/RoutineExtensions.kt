package app.routine

import android.content.Context
import android.content.Intent
import android.view.View
import app.base.CoroutineUtils
import app.navigation2.IntentFactory
import app.alarm.data.ReminderTask
import app.model.ContentPosition
import app.model.Margin
import app.ui.adapter.FeatureAdapter
import app.ui.base.ItemViewDelegate
import app.ui.base.BaseFragment
import app.ui.habitbuilder.reminders.HandlerType
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.model.TodoContentModel

/** Sorts [items] in place by their reminder time (their natural order). */
fun CoroutineUtils.sortByTime(items: MutableList<TodoContentModel>) = items.sort()

/**
 * Makes the view shown and laid out again.
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * GONE also takes the view out of the layout, unlike INVISIBLE, so its space closes.
 */
fun View.gone() {
    visibility = View.GONE
}

/** The heading the routine is shown with (see [RoutineDetailsDialogFragment.getHeading]). */
val RoutineDetailsDialogFragment.heading: String get() = getHeading()

/**
 * The task screen listing the tasks [taskIds] under the title [name] (or [title]); [addToCompleted]
 * (or [forDashboard]) opens it for the dashboard. See [IntentFactory.createTaskIntent].
 */
fun IntentFactory.createTaskIntent(
    baseActivity: Context,
    theme: Int,
    taskId: IntArray? = null,
    taskIds: LongArray? = null,
    name: String? = null,
    title: String? = name,
    addToCompleted: Boolean = false,
    forDashboard: Boolean = addToCompleted
): Intent = createTaskIntent(baseActivity, theme, taskId, taskIds, title, forDashboard, 0)

/** The activity the fragment is shown in. */
fun BaseFragment.requireBaseActivity(): BaseActivity = baseActivity

/** The weekdays of the filter, as the days mask of a routine item. */
val RepeatDay.days: Int get() = bitmask

/** The high moment shown when every task of the routine is done. */
internal fun HighMomentModel(heading: Int, subheading: Int, illus: Int) =
    app.model.HighMomentModel(heading, subheading, illus, "", "", 0)

/**
 * The card under the routine's tasks (see [app.model.RichCardItem], whose first fields hold the icon,
 * the heading and the text resources): [titleRes] is its text, shown as [position] with [cardStyle].
 */
internal fun RichCardItem(icon: Int, heading: Int, titleRes: Int, position: ContentPosition, cardStyle: Margin) =
    app.model.RichCardItem(icon, heading, titleRes, presentation = position, margin = cardStyle)

/** Adds the row controllers to the adapter (see [FeatureAdapter.addControllers]). */
fun FeatureAdapter.attach(vararg controllers: ItemViewDelegate) = addControllers(*controllers)

/** The icon picked for the task (an icon id as text), empty when none was picked. */
val ReminderTask.iconName: String get() = customIcon

/** The task's id, which the routine item keeps as its task id. */
fun ReminderTask.taskId(): Long = id

/** The task picker; [callback] receives the chosen tasks. */
internal fun ReminderPickerDialog(allowMultiSelect: Boolean, type: HandlerType, callback: (List<ReminderTask>) -> Unit) =
    app.reminder.customtask.ReminderPickerDialog(allowMultiSelect, type, callback)

// task_dashboard rows of a routine: the `task` column (startTime) holds the item's task id and
// `foreignId` (endTime) the routine item's id, as RoutineLoadItemsJob reads them back.
var app.alarm.data.MoneyEntry.taskId: Long
    get() = startTime
    set(value) { startTime = value }

var app.alarm.data.MoneyEntry.contentId: Long
    get() = endTime
    set(value) { endTime = value }
