/*
 * Lets TaskSummaryViewModel build its rows and read its data through short, named calls. The two
 * builders take the arguments that vary and fill every remaining positional slot of the item
 * constructors with fixed values: zeros, nulls, empty strings and LayoutType.LAYOUT_1.
 * IllustrationItem also passes an empty string in the constructor's fifth slot and puts actionText
 * eighth. Every other declaration forwards to a single member of the entity, DAO, view model or
 * manager, so nulls, suspension and failures are whatever that member gives. TimepassWarning is
 * read under other names: streak is its iconRes and timeSpent its label. hasDueTime checks the
 * wall clock on each read, so it is false for an alarm that is off or whose time is now or
 * earlier.
 */
package `in`.velmevia.besuccessful.ui.task_calendar

import android.content.Context
import app.ads.UserManager
import app.alarm.data.AlarmEntity
import app.alarm.data.AlneNixDaoImpl
import app.alarm.data.ReminderTask
import app.alarm.data.TaskDaoImpl
import app.alarm.data.TaskIconMapper
import app.alnenix.AlneNixViewModel
import app.alnenix.TaskTrackerManager
import app.db.LocalDataRepository
import com.google.gson.Gson
import `in`.velmevia.besuccessful.ui.reminder.ReminderMetaData
import app.alnenix.TaskGroupState
import app.alnenix.TimepassWarning
import app.model.ContentPosition
import app.model.IllustrationItem
import app.model.LayoutType
import app.model.Margin
import `in`.velmevia.besuccessful.activity.BaseActivity

/**
 * The item forms TaskSummaryViewModel builds its list with, written onto the item classes the
 * summary adapter renders.
 */

/** The header row: [actionText] as heading, [iconRes] as its small icon, [onActionClicked] on tap. */
fun ActionSlide(
    icon: Int,
    titleRes: Int,
    actionText: String = "",
    position: ContentPosition = ContentPosition.CONTENT,
    onActionClicked: ((BaseActivity) -> Unit)? = null,
    iconRes: Int = 0,
    textStyle: Margin = app.model.TextStyle.DEFAULT
): app.model.ActionSlide =
    app.model.ActionSlide(icon, titleRes, actionText, 0, position, onActionClicked, LayoutType.LAYOUT_1, iconRes, null, textStyle, 0)

/** The task illustration with its title as action text and its description as subheading. */
fun IllustrationItem(
    iconRes: Int,
    drawableRes: Int,
    headingRes: Int,
    subheadingRes: Int,
    actionText: String = "",
    subtitle: String = "",
    onActionClicked: Function2<IllustrationItem, BaseActivity, Unit>? = null,
    textStyle: Margin = app.model.ContentMargin.DEFAULT
): IllustrationItem =
    IllustrationItem(iconRes, drawableRes, headingRes, subheadingRes, "", subtitle, 0, actionText, 0, 0, onActionClicked, null, textStyle, "", 0)

/** The summary of the task's entries in the range of [params]. */
suspend fun AlneNixViewModel.getSummary(params: TaskGroupState): TimepassWarning =
    AlneNixViewModel.filterOperation(this, params)

/** Time of the last entry. */
val TimepassWarning.lastDoneTime: Long get() = lastSeenTime

/** Number of entries. */
val TimepassWarning.doneCount: Int get() = rowCount

/** Formatted time spent. */
val TimepassWarning.timeSpent: String get() = label

/** Best streak. */
val TimepassWarning.streak: Int get() = iconRes

/** The task's title, or its type's title when it has none. */
fun ReminderTask.title(context: Context): String = getTitle(context)

/** The task's description, or its feature's subheading when it has none. */
fun ReminderTask.description(context: Context): String = getDescription(context)

/**
 * The task's icon resource as stored on it.
 */
fun ReminderTask.iconRes(): Int = icon

/**
 * Inside the extension, id resolves to the member property rather than to this function, so the
 * call does not recurse.
 */
fun ReminderTask.id(): Long = id

/** The illustration of the task's type. */
fun ReminderTask.imageRes(): Int = TaskIconMapper.INSTANCE.getTaskIllustration(systemTaskId)

/** The alarm's task: its cached one, else the stored one. */
suspend fun AlarmEntity.loadTask(context: Context, repo: LocalDataRepository): ReminderTask =
    getReminderTask(context, repo)

/**
 * The alarm's metadata as ReminderMetaData, read through getMetadata with the Gson the caller
 * passes.
 */
fun AlarmEntity.metaData(gson: Gson): ReminderMetaData = getMetadata(gson)

/** An alarm that is on and not yet past has a due time. */
val AlarmEntity.hasDueTime: Boolean get() = isOn && alarmTimestamp > System.currentTimeMillis()

/** When the alarm is due, relative to [now]. */
fun AlarmEntity.dueTimeText(context: Context, now: Long): String = getRelativeTimeText(context, now)

/** The time the alarm was created; its goal counts entries from then. */
val AlarmEntity.startTime: Long get() = createdTimestamp

/**
 * The task with that id, or null when getById finds none.
 */
fun TaskDaoImpl.getTask(id: Long): ReminderTask? = getById(id)

/** Number of entries of [taskId] between [from] and [to]. */
fun AlneNixDaoImpl.getDoneCount(taskId: Long, from: Long, to: Long): Int = countTasksBetween(taskId, from, to)

/** The tracked task as (task id, start in elapsed realtime), or null. */
fun TaskTrackerManager.runningTask(): Pair<Long, Long>? = ongoingTask.value

/**
 * Gives the same answer as isNotPremium.
 */
fun UserManager.isFreeUser(): Boolean = isNotPremium()
