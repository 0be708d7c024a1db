/*
 * Builds the item list for one task's summary screen and publishes it through LiveData, with a
 * loading state before and a success state after. doOperation first resolves the alarm and then
 * the task, and asks dashboardModel for a summary from the start of the chosen day up to now. It
 * then appends cards in a fixed order: header, running timer, illustration, motivation and goal
 * progress, followed by grid-style action cards and a footer. The positions of the cards placed
 * before the grid are kept in selectedIndices. Callers set alarmId, taskId, dayOffset, headerTitle
 * and showActions before a rebuild, and each ON_RESUME event starts a fresh rebuild.
 */
package `in`.velmevia.besuccessful.ui.task_calendar

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ads.UserManager
import app.viewmodel.BaseViewModel
import app.image.DateFormatter
import app.image.GameEvent.INSTANCE as Loading
import app.image.Logger2
import app.image.BackupResult as SpecialResult
import app.image.PreparationReady.INSTANCE as Success
import app.model.ContentPosition
import app.model.FeatureGridItem1ContentModel
import app.model.ItemStyle.DEFAULT as ItemStyle
import app.model.LayoutType
import app.model.ButtonDefaults.INSTANCE as ListFooter
import app.model.TextContentModel as MotivationItem
import app.model.TextStyle.DEFAULT as TextStyle
import app.navigation2.ActivityNavigator
import app.prefs.SharedPrefs
import app.alnenix.TaskSummaryCallbackInvoker as AddShortcutAction
import app.tags.ProExpiredClickAction as BecomeProAction
import app.alnenix.TaskGroupState as DashboardParams
import app.alnenix.TaskSummaryReloadLambda as DoneCountAction
import app.alnenix.TargetClickReference as GoalClickAction
import app.alnenix.TaskSummaryActivityCallback as HeaderAction
import app.alnenix.AlarmTaskInfoReference as IllustrationClickAction
import app.alnenix.TaskSummaryUpdateLambda as LastDoneAction
import app.alnenix.TaskSummaryActionDialog as MarkDoneAction
import app.alnenix.OpenChecklistAction
import app.alnenix.TaskSummaryRefreshLambda as OpenDashboardAction
import app.alnenix.TaskArchiveAction as StartTaskAction
import app.alnenix.TaskSummaryClickAction as StreakAction
import app.alnenix.AlneNixViewModel
import app.alnenix.TaskTrackerManager
import app.alnenix.TaskSummaryActionLambda as TimeSpentAction
import app.ui.adapter.MenuItemModel as GoalProgressItem
import app.ui.timer.ChronometerModel
import app.db.LocalDataRepository
import app.alarm.data.AlarmEntity
import app.alarm.data.ReminderTask
import app.alarm.data.TaskDaoImpl
import app.alarm.data.AlneNixDaoImpl

import com.google.gson.Gson

import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity

import java.util.Calendar
import java.util.concurrent.TimeUnit

import androidx.lifecycle.MutableLiveData

class TaskSummaryViewModel(
    val user: UserManager,
    val context: Context,
    val gson:Gson,
    val repo: LocalDataRepository,
    @JvmField
    val dashboardModel: AlneNixViewModel,
    @JvmField
    val taskTrackerManager: TaskTrackerManager,
    val sharedPref: SharedPrefs
) : BaseViewModel("TaskSummaryViewModel"), LifecycleObserver {

    companion object {
        @JvmStatic
        fun showTaskDialog(model: TaskSummaryViewModel, activity: BaseActivity, task: ReminderTask, index: Int) {
            // Passes the model's current showActions flag along with the task and index to the
            // navigator, so the opened screen follows the same actions setting as this summary.
            ActivityNavigator.INSTANCE.openEntity(activity,activity.m(), task, model.showActions, index)
        }

        /** As showTaskDialog. */
        @JvmStatic
        fun `showTaskDialog$default`(model: TaskSummaryViewModel, activity: BaseActivity, task: ReminderTask, index: Int) =
            showTaskDialog(model, activity, task, index)
    }

    /**
     * Id of the alarm to summarise. Any value of 0 or below makes doOperation clear alarm and work
     * from taskId alone.
     */
    @JvmField
    var alarmId = 0L
    /**
     * Fallback task id, used only when no alarm is resolved or the alarm yields no taskId.
     */
    @JvmField
    var taskId = 0L
    /**
     * Passed to DateFormatter.startOfDay to pick the start of the summary range; the end of the
     * range is always the moment of the rebuild.
     */
    @JvmField
    var dayOffset =0;
    /**
     * Holds the full card list after each successful rebuild, posted only once every card has been
     * appended.
     */
    @JvmField
    val summaryItems = MutableLiveData<List<Any>>();
    /**
     * Set to Loading at the start of doOperation and to Success once summaryItems has been posted.
     */
    @JvmField
    val summaryState = MutableLiveData<SpecialResult>();
    /**
     * Positions in summaryItems of the cards added before the grid items (header, timer,
     * illustration, motivation, goal progress). It is cleared and refilled on every rebuild.
     */
    @JvmField
    val selectedIndices = mutableSetOf<Int>()
    /**
     * Lateinit: reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var onCompleteCallback:()->Unit;
    lateinit var onDeleteCallback:()->Unit;
    /**
     * Filled in from the resolved task on each rebuild; it stays empty until the first rebuild
     * runs.
     */
    var taskTitle = ""
    /**
     * Replaced by the task's own icon on each rebuild; until then this calendar icon is shown.
     */
    var iconRes = R.drawable.ic_calendar_filled_black_24dp
    @JvmField
    var alarm:AlarmEntity? = null;
    /**
     * When false, the illustration, start, mark-done and due-time cards are left out, and the flag
     * is also passed on by showTaskDialog.
     */
    @JvmField
    var showActions = true
    @JvmField
    var headerTitle = ""
    /**
     * Read from preferences only once, at construction. A later change to the preference has no
     * effect until this field is reassigned.
     */
    var showMotivation = true;

    init {
        showMotivation = sharedPref.isMotivationEnabled()
    }

    override suspend fun doOperation() {
        summaryState.postValue(Loading)
        // Example: with alarmId 7 and alarm already set, the cached alarm is kept; with alarmId 7
        // and alarm null, it is loaded from the DAO; with alarmId 0, alarm becomes null.
        alarm = if(alarmId > 0) alarm ?: repo.alarmDao().getAlarm(alarmId) else null
        Logger2.log("TaskSummaryViewModel", "alarm is ${alarmId} ${alarm}")
        // An alarm's taskId takes precedence over the taskId field.
        var taskId1 = alarm?.taskId ?: taskId;
        // Looks the task up in three steps: through the alarm, then by id in the task DAO, and if
        // both give null, a new ReminderTask whose systemTaskId is the id, so a task object is
        // always present.
        var task = alarm?.loadTask(context, repo) ?: (repo.taskDao() as TaskDaoImpl).getTask(taskId1) ?: ReminderTask().apply {
            this.systemTaskId = taskId1.toInt();
        }
        Logger2.log("TaskSummaryViewModel", "task is ${taskId1} $task")
        taskTitle = task.title(context);
        iconRes = task.iconRes();
        val items = mutableListOf<Any>()
        val indices = mutableSetOf<Int>()

        val list = listOf(task);

        val dashboardParams = DashboardParams(
            list,
            DateFormatter.startOfDay(dayOffset),
            System.currentTimeMillis()
        )
        // The dashboard summary covers only this one task, over the range from the start of the
        // chosen day to now.
        val dashboardSummary = dashboardModel.getSummary(dashboardParams)

        // indices.add(items.size) comes before each matching items.add, so it records the index
        // the next card will take.
        indices.add(items.size)
        items.add(
            ActionSlide(
                0,
                0,
                actionText = headerTitle,
                position = ContentPosition.NONE,
                onActionClicked = HeaderAction(this),
                iconRes = R.drawable.chevron_bottom_text_2_black_24dp,
                textStyle = TextStyle
            )
        )
        // runningTask returns a pair whose first value is looked up as a task id and whose second
        // value goes to the chronometer. No timer card appears if there is no running task or its
        // id is not found.
        taskTrackerManager.runningTask()?.also {
            (repo.taskDao() as TaskDaoImpl).getTask(it.first)?.also {xe->
                indices.add(items.size)
                items.add(
                    ChronometerModel(
                        xe.title(context),
                        xe.iconRes(),
                        it.second,
                        xe
                    )
                )
            }
        }

        // Skipped when the task's id is 0, so no illustration or action cards are shown for a task
        // without an id.
        if (showActions && task.id() != 0L) {
            indices.add(items.size)
            items.add(
                IllustrationItem(
                    0,
                    task.imageRes(),
                    0,
                    0,
                    actionText = task.title(context),
                    subtitle = task.description(context),
                    onActionClicked = IllustrationClickAction(this),
                    textStyle = TextStyle
                )
            )
        }

        alarm?.also { xe ->
            try {
                // metaData parsing sits inside try, so a failure there only drops the motivation
                // card and is logged; the goal card below still gets added.
                val data = xe.metaData(gson);
                if (showMotivation && (data.motivationImage.isNotEmpty() || data.motivationText.isNotEmpty())) {
                    indices.add(items.size)
                    items.add(
                        MotivationItem(
                            data.motivationImage,
                            0,
                            data.motivationText,
                            false,
                            ItemStyle
                        )
                    );
                }
            } catch (e3: Exception) {
                Logger2.log(e3, "GoodAppException")
            }
            // The goal card counts done entries from the alarm's startTime up to now. Example: 3
            // done against a target of 10 shows "3 / 10".
            if (xe.target > 0) {
                indices.add(items.size)
                val doneCount = (repo.alneNixDao() as AlneNixDaoImpl).getDoneCount(
                    xe.taskId, xe.startTime, System.currentTimeMillis()
                )
                items.add(
                    GoalProgressItem(
                        R.drawable.illus_goal_gray,
                        "${doneCount} / ${xe.target}",
                        context.getString(R.string.target),
                        xe.target,
                        doneCount,
                        xe,
                        GoalClickAction(this)
                    )
                )
            }
        }

        // These cards and all later ones come from createItem and are not recorded in indices.
        if (showActions && task.id() != 0L) {
            items.add(
                createItem(
                    R.drawable.ic_play_circle_filled_black_24dp,
                    R.string.start,
                    "",
                    task.title(context),
                    StartTaskAction(this,task)
                )
            )
            items.add(
                createItem(
                    R.drawable.ic_tick_fill_black_24dp,
                    R.string.mark_done,
                    "",
                    task.title(context),
                    MarkDoneAction(this,task)
                )
            )
        }


        // Due time is shown only for alarms with hasDueTime, and its text is computed relative to
        // the current time.
        alarm?.also { alarm ->
            if (showActions && alarm.hasDueTime) {
                items.add(
                    createItem(
                        R.drawable.ic_calendar_due_filled_black_24dp,
                        0,
                        context.getString(R.string.due_time),
                        (alarm.dueTimeText(context, System.currentTimeMillis())),
                        null
                    )
                )

            }
        }

        // Every remaining card and the final publishing of state happen inside this block.
        dashboardSummary.also { summary ->
            if (summary.lastDoneTime > 0L) {
                items.add(
                    createItem(
                        R.drawable.ic_calendar_tick_filled_white_24dp,
                        0,
                        context.getString(R.string.last_did_on),
                        // relative description of when the task was last done
                        summary.lastDoneTime.takeIf { it > 0L && System.currentTimeMillis() > it }?.let { didTime ->
                            val hour = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - didTime)
                                .toInt()
                            // Days come from whole hours, so 47 hours gives 1 day and 48 hours
                            // gives 2 days.
                            val days = TimeUnit.HOURS.toDays(hour.toLong()).toInt()
                            // Branches are tried in order and the first match wins, so overlapping
                            // bounds such as 30 or 60 go to the earlier range. A lastDoneTime in
                            // the future makes takeIf return null, so the subtitle becomes "".
                            when {
                                days == 0 -> {
                                    val min =
                                        TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - didTime)
                                            .toInt()
                                    // Example: 3 h 20 min ago gives hour 3 and the hour text; 45
                                    // min ago gives hour 0 and min 45, so the minute text; under a
                                    // minute gives just_now.
                                    when {
                                        hour > 0 -> {
                                            context.getString(R.string.x_hour_before, hour)
                                        }
                                        min > 0 -> {
                                            context.getString(R.string.x_minute_befote, min)
                                        }
                                        else -> context.getString(R.string.just_now)
                                    }
                                }
                                // days equal to 1 means 24 to 47 elapsed hours.
                                days == 1 -> {
                                    context.getString(
                                        if (hour < 48) R.string.yesterday
                                        else R.string.day_before_yesterday
                                    )
                                }
                                // Example: 10 days gives x_days_before with 10; exactly 30 days
                                // also lands here.
                                days in 2..30 -> {
                                    context.getString(R.string.x_days_before, days);
                                }
                                // Because 30 is caught above, this effectively covers 31 to 60
                                // days.
                                days in 30..60 -> {
                                    context.getString(R.string.more_than_month_ago)
                                }
                                days in 60..90 -> {
                                    context.getString(R.string.two_months_before)
                                }
                                days in 90..120 -> {
                                    context.getString(R.string.three_months_before)
                                }
                                days in 120..180 -> {
                                    context.getString(R.string.four_six_months_before)
                                }
                                days in 180..360 -> {
                                    context.getString(R.string.six_months_before)
                                }
                                else -> {
                                    // After 360 days, the exact date of the last completion is
                                    // formatted.
                                    val temp = Calendar.getInstance()
                                    temp.timeInMillis = didTime
                                    DateFormatter.dayDateYearFormatter.format(temp.time)
                                }
                            }
                        } ?: "",
                        LastDoneAction(this,task)
                    )
                )
            }


            // The done-count card is always added, even when the count is 0, and the title reads
            // "x 0" in that case.
            items.add(
                createItem(
                    R.drawable.ic_task_check_filled_black_24dp,
                    0,
                    "x ${summary.doneCount}",
                    context.getString(R.string.x_times, summary.doneCount),
                    DoneCountAction(this,task)
                )
            )

            alarm?.also { alarm ->
                alarm.metaData(gson).checklistModel?.also {
                    items.add(
                        createItem(
                            R.drawable.ic_checklist_filled_white_14dp,
                            0,
                            it.name,
                            context.getString(R.string.checklist),
                            OpenChecklistAction(it)
                        )
                    )
                }
            }


            // The time-spent card appears only when the summary gives a non-empty string.
            summary.timeSpent.also {
                if (it.isNotEmpty()) {
                    items.add(
                        createItem(
                            R.drawable.ic_pomodoro_timer_white_24dp,
                            R.string.timespent,
                            it,
                            context.getString(R.string.timespent),
                            TimeSpentAction(this, task)
                        )
                    )
                }
            }

            // The streak card is always added, showing summary.streak as text.
            items.add(
                createItem(
                    R.drawable.ic_calendar_cross_white_filled_24dp,
                    0,
                    "${summary.streak}",
                    context.getString(R.string.streak),
                    StreakAction(this,task)
                )
            )

            items.add(
                createItem(
                    R.drawable.ic_calendar_tick_filled_white_24dp,
                    0,
                    context.getString(R.string.open),
                    context.getString(R.string.dashboard),
                    OpenDashboardAction(this,task)
                )
            )

            // The pro upsell card appears only for free users.
            if (user.isFreeUser()) {
                items.add(
                    createItem(
                        R.drawable.ic_medal_filled_white_24dp,
                        0,
                        context.getString(R.string.open),
                        context.getString(R.string.become_pro_user),
                        BecomeProAction.INSTANCE
                    )
                )
            }


            items.add(
                createItem(
                    task.iconRes(),
                    R.string.add,
                    "",
                    context.getString(R.string.home_sceen_shortcut),
                    AddShortcutAction (this)
                )
            )
            // The footer is always the last item.
            items.add(ListFooter);

            // selectedIndices is replaced at once, before the posts; postValue delivers later, so
            // observers that receive the new list find the matching indices already set.
            selectedIndices.clear()
            selectedIndices.addAll(indices)
            summaryItems.postValue(items)
            summaryState.postValue(Success)
        }
    }

    /**
     * Wraps the arguments in a grid card with LAYOUT_3, and the other numeric fields are fixed at
     * 0. Callers pass either a title resource with an empty title, or 0 with a title string.
     */
    fun createItem(iconRes: Int, titleRes: Int, title: String, subtitle: String, onAction:  ((BaseActivity) -> Unit)?): FeatureGridItem1ContentModel {
        return FeatureGridItem1ContentModel(iconRes, titleRes, 0, LayoutType.LAYOUT_3, 0, onAction, title, subtitle);
    }

    /**
     * Fires on each ON_RESUME of a lifecycle this object is registered with, so the summary is
     * rebuilt every time the screen comes back.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumed() {
        refresh(true)
    }

    /** The repository, under the name the summary screen uses. */
    @JvmField
    val repository: LocalDataRepository = repo

    /** Rebuilds the summary; [safe] as for startJob. */
    fun refresh(safe: Boolean) = startJob(safe)

    /** As refresh. */
    fun loadList(safe: Boolean) = startJob(safe)

}
