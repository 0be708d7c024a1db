/*
 * Maps the names the custom reminder task screens use onto members of ReminderTask,
 * ReminderCategory, FeatureDialogFragment, IllustrationItem2 and IconPickerDialog. Most are
 * extension properties whose getters and setters read and write the underlying field directly, so
 * a write through name or iconId changes the task itself. The picker helpers wrap the illustration
 * picker: IconPickerListener keeps only the first pick and IconPickerConfig accepts every pick.
 * The two query functions reach the DAOs through the view model's repository with no dispatcher
 * switch, so they run on whatever thread calls them.
 */
package app.reminder.customtask

import android.content.Context
import app.alarm.data.AlarmEntity
import app.alarm.data.ReminderTask
import app.alarm.data.TaskDaoImpl
import app.model.IllustrationItem2
import app.model.IllustrationSelection
import app.ui.base.ItemViewDelegate
import app.ui.contract.SelectionHolder
import app.ui.dialog.FeatureDialogFragment
import app.ui.habitbuilder.reminders.ReminderCategory
import app.ui.picker.IconPickerDialog
import `in`.velmevia.besuccessful.activity.BaseActivity

/*
 * The names the custom reminder task screens use for the task, its category, the dialog base and
 * the icon and illustration pickers.
 */

/** The task's own title (the stored one, not the fallback of its type). */
internal var ReminderTask.name: String
    get() = title
    set(value) { title = value }

/** The code of the category the task belongs to. */
internal var ReminderTask.categoryCode: Int
    get() = categoryId
    set(value) { categoryId = value }

/** The id of the icon picked for the task, "" when none was picked. */
internal var ReminderTask.iconId: String
    get() = customIcon
    set(value) { customIcon = value }

/** The id of the illustration picked for the task, "" when none was picked. */
internal var ReminderTask.illustrationId: String
    get() = customIllus
    set(value) { customIllus = value }

/** The icon drawable (ReminderTask.getIconRes). */
internal fun ReminderTask.iconRes(): Int = iconRes

/** Whether the task is marked selected in the picker. */
internal val ReminderTask.active: Boolean
    get() = selected

/**
 * Delegates to getSubtitle, which needs a Context to resolve its text.
 */
internal fun ReminderTask.subtitle(context: Context): String = getSubtitle(context)

/** The category whose code the task carries (ReminderTask.getCategory). */
internal fun ReminderTask.category(): ReminderCategory = category

/**
 * Exposes the category's code as its id, the same kind of number a task stores in categoryCode.
 */
internal val ReminderCategory.id: Int
    get() = code

/**
 * The category's icon drawable resource.
 */
internal val ReminderCategory.icon: Int
    get() = iconRes

/**
 * The dialog's theme, passed on to pickers such as ChecklistDialogHelper.showIconPicker so they
 * open in the same theme.
 */
internal val FeatureDialogFragment.themeId: Int
    get() = getThemeId()

/**
 * Returns the dialog's host activity through getBaseActivity.
 */
internal fun FeatureDialogFragment.requireBaseActivity(): BaseActivity = getBaseActivity()

/** Shows the icon catalogue and hands over the picked icon. */
internal object ChecklistDialogHelper {
    // Forwards unchanged to the helper in app.tags, so both names open the same icon catalogue
    // with the same listener.
    fun showIconPicker(themeId: Int, context: BaseActivity, listener: (IllustrationSelection) -> Unit) =
        app.tags.ChecklistDialogHelper.showIconPicker(themeId, context, listener)
}

/** An illustration of the picker: its id and drawable, no padding. */
internal fun IllustrationItem2(iconId: String, iconRes: Int): IllustrationItem2 =
    IllustrationItem2(iconId, iconRes, 0, 4)

/**
 * The illustration's id, read from its contentId.
 */
internal val IllustrationItem2.iconId: String
    get() = contentId

/** Hands the first picked illustration to [listener]; an empty pick calls nothing. */
internal fun IconPickerListener(listener: (IllustrationItem2) -> Unit): (List<SelectionHolder<IllustrationItem2>>) -> Unit =
    { picked -> if (picked.isNotEmpty()) listener(picked.first().selection) }

/** The illustration picker takes every pick. */
internal val IconPickerConfig: (List<SelectionHolder<IllustrationItem2>>) -> Boolean = { true }

/** The picker over [items]; [config] decides whether a pick is taken. */
internal fun <T> IconPickerDialog(
    themeId: Int, listener: (List<SelectionHolder<T>>) -> Unit,
    config: (List<SelectionHolder<T>>) -> Boolean, items: List<Any>, preSelected: List<SelectionHolder<T>>,
    maxSelections: Int, pageTitle: String, pickerItemViewDelegates: Array<out ItemViewDelegate>
): IconPickerDialog<T> =
    IconPickerDialog(themeId, listener, config, items, preSelected, maxSelections, pageTitle, *pickerItemViewDelegates)

/**
 * Reading gives spanCount; writing goes through setGridSpanCount, so whatever that setter does to
 * the grid happens on each assignment.
 */
internal var IconPickerDialog<*>.gridSpanCount: Int
    get() = spanCount
    set(value) { setGridSpanCount(value) }

/** The task with [taskId] (what a ReminderEntityQuery job returns); null when there is none. */
fun ReminderEntityQuery(viewModel: ReminderPickerViewModel, taskId: Long): ReminderTask? =
    (viewModel.repository.taskDao() as TaskDaoImpl).getById(taskId)

/** The alarm with [alarmId] (what an AlarmEntityQuery job returns); null when there is none. */
fun AlarmEntityQuery(viewModel: ReminderPickerViewModel, alarmId: Long): AlarmEntity? =
    viewModel.repository.alarmDao().getById(alarmId)
