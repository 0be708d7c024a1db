/*
 * Builds the home dashboard as a list of mixed display models and publishes it through the items
 * LiveData. doOperation picks between two paths based on bit 27 of booleanHelper. When the bit is
 * set, it posts a loading list at once and hands the viewmodel to LoadDashboardCoroutine on the IO
 * dispatcher. When the bit is clear, it posts only an explainer illustration card. Each public
 * suspend get* builder returns one dashboard section, usually a header TextSlide followed by a
 * card, chart or snapping horizontal row. A section is an empty list when it should not appear,
 * and a placeholder card is used when there is no data to show.
 */
package app.dashboard.home

import android.content.Context
import android.os.Bundle
import app.ads.UserManager
import app.alarm.data.AlarmEntity
import app.alarm.data.AlneNixDaoImpl
import app.base.setTimeOfDay
import app.checklist.viewmodel.ChecklistViewModel
import app.db.LocalDataRepository
import app.image.DateFormatter
import app.image.NotificationIds
import app.image.PermissionManager
import app.model.ActionSlide
import app.model.ButtonDefaults.INSTANCE as ButtonDefaults
import app.model.ContentMargin
import app.model.ContentPosition
import app.model.EmptyItem
import app.model.FeatureCardContentModel
import app.model.HorizontalScrollViewContentModel
import app.model.IllustrationItem
import app.model.LayoutDefaults.INSTANCE as LayoutDefaults
import app.model.LayoutType
import app.model.LottieItem
import app.model.MediumMargin
import app.model.NoMargin
import app.model.RichCardItem
import app.model.TextSlide
import app.model.TextStyle
import app.ixromex.IxroMexViewModel
import app.dorvatra.ui.DorvaTraViewModel
import app.navigation2.FeatureRouter
import app.navigation2.IntentFactory
import app.braletra.BraleTraViewModel
import app.prefs.BooleanHelper
import app.prefs.SharedPrefs
import app.routine.RoutineDetailsDialogFragment
import app.routine.RoutineTodaySeparateCoroutine
import app.routine.TodoManager
import app.streak.card.ComponentStreakContentModel as StreakContentModel
import app.tags.ContentModelFactory
import app.alnenix.AlneNixViewModel
import app.ui.explainer.CallbackInvokerE
import app.ui.explainer.ExplainerFactory
import app.ui.habitbuilder.reminders.HandlerType
import app.viewmodel.BaseViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.features.todo_checklist.TodoItems
import `in`.velmevia.besuccessful.model.ChecklistModel
import `in`.velmevia.besuccessful.other.FEATURES
import java.util.Calendar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the repositories, helper viewmodels and factories that the section builders read from. No
 * section data is cached between calls, so every builder queries its source again each time it
 * runs.
 */
class HomeDashboardViewModel(
    val context: Context,
    private val explainerModelFactory: ExplainerFactory,
    val contentModelFactory: ContentModelFactory,
    @JvmField val booleanHelper: BooleanHelper,
    val user: UserManager,
    private val todoManager: TodoManager,
    val localDataRepository: LocalDataRepository,
    private val dorvaTraViewModel: DorvaTraViewModel,
    private val ixroMexViewModel: IxroMexViewModel,
    private val alneNixViewModel: AlneNixViewModel,
    private val permissionHelper: PermissionManager,
    private val braleTraViewModel: BraleTraViewModel,
    val sharedPref: SharedPrefs,
    val checklistViewModel: ChecklistViewModel,
    val gson: Gson
) : BaseViewModel("HomeDashboardViewModel") {
    /**
     * Ignores its Double argument and always routes to the money diary feature. It is passed as
     * the click handler of the expense summary card built in getExpenseSummary.
     */
    object IxroMexClickListener : (BaseActivity, Double?) -> Unit {
        override fun invoke(activity: BaseActivity, clicked: Double?) {
            FeatureRouter.navigate(FEATURES.MONEY_DIARY_FEATURE.intentCode, activity)
        }
    }

    /**
     * Holds heterogeneous item models for the dashboard list. It is written with postValue, so it
     * may be updated from background threads.
     */
    val items = androidx.lifecycle.MutableLiveData<List<Any>>()

    var checklistModel: ChecklistModel? = null

    /**
     * The branch taken depends only on bit 27. The else branch never starts a background load.
     */
    override suspend fun doOperation() {
        if (booleanHelper.isBitSet(27)) {
            // Posting a defaults item, a Lottie animation and a loading text right away gives the
            // screen content while the background work is still running.
            items.postValue(
                listOf(
                    ButtonDefaults,
                    LottieItem("recipe_smiley_lottie.json", 0.2f, 100),
                    EmptyItem(R.string.loading)
                )
            )
            // Running inside viewModelScope ties the load to this viewmodel's lifetime. The
            // launched coroutine's own scope is passed to run.
            viewModelScope.launch(Dispatchers.IO) {
                LoadDashboardCoroutine(this@HomeDashboardViewModel).run(this)
            }
        } else {
            // BlockConfiguration receives this viewmodel and becomes the target of the explainer's
            // button callback through CallbackInvokerE.
            val setting = BlockConfiguration(this)
            val p = CallbackInvokerE(setting)
            val item = listOf(
                LayoutDefaults,
                IllustrationItem(
                    0,
                    drawableId = R.drawable.illus_woman_with_chart,
                    valueRes = R.string.home_dashboard_explainer_description,
                    textRes = R.string.personal_growth_dashboard,
                    btnTextRes = R.string.home_dashboard_explainer_action,
                    secondaryBtnTextRes = R.string.open,
                    btnCallback = p,
                    margin = ContentMargin.DEFAULT
                )
            )
            items.postValue(item)
        }
    }

    /**
     * Returns an empty list when there are no streak cards, so the section drops out of the
     * dashboard. Otherwise only the first card is shown, under a thirty-day header.
     */
    suspend fun getTaskStreak(): List<Any> {
        val streak = alneNixViewModel.getTopStreakCards(30)
        if (streak.isEmpty())
            return emptyList()
        // The card is cast to StreakContentModel, so a card of any other type throws
        // ClassCastException. Its margin is changed in place on the object returned by
        // alneNixViewModel.
        val item = streak.first()
        (item as StreakContentModel).marginModel = ContentMargin.DEFAULT
        return listOf(
            TextSlide(
                R.string.thirty_days_top_streak,
                layoutType = LayoutType.LAYOUT_3,
                margin = TextStyle.DEFAULT
            ),
            item as StreakContentModel
        )
    }

    suspend fun getTodayToDo(): List<Any> {
        val item = RichCardItem(
            R.drawable.illus_red_black_woman_with_pencil,
            R.string.today_todo,
            0,
            "",
            todoManager.getTodaysTodoText(),
            0,
            FEATURES.TODAY_TODO_FEATURE.intentCode,
            ContentPosition.CONTENT_PLAIN,
            layoutType = LayoutType.LAYOUT_2,
            margin = ContentMargin.DEFAULT
        )
        return listOf(item)
    }

    /**
     * Shows up to three upcoming habit-builder reminders under a header, inside a horizontal row
     * that snaps to items. If no reminders come back, a single "no habit, tap to configure" card
     * that opens the habit builder takes their place.
     */
    suspend fun getComingHabit() =
        (getUpcomingReminderFeatures(
            HandlerType.HABIT_BUILDER.order,
            FEATURES.HABIT_BUILDER_FEATURE
        ).ifEmpty {
            listOf(
                FeatureCardContentModel(
                    drawableId = R.drawable.illus_habit_builder,
                    nameRes = R.string.no_habit,
                    infoRes = R.string.tap_to_configure,
                    moreInfo = "",
                    featureCode = FEATURES.HABIT_BUILDER_FEATURE.intentCode,
                    layoutType = LayoutType.LAYOUT_3,
                    margin = ContentMargin.DEFAULT
                )
            )
        }).let {
            listOf(
                TextSlide(
                    R.string.upcoming_habits,
                    layoutType = LayoutType.LAYOUT_3,
                    margin = MediumMargin.DEFAULT
                ),
                HorizontalScrollViewContentModel(
                    0,
                    contentModels = it,
                    itemLayoutRes = R.id.habit_builder,
                    margin = NoMargin.DEFAULT,
                    snapEnabled = true
                ),
            )
        }


    /**
     * Follows the same pattern as getComingHabit, but for habit-breaker reminders. It uses its own
     * header, placeholder illustration and row id.
     */
    suspend fun getComingHabitBreak() =
        (getUpcomingReminderFeatures(
            HandlerType.HABIT_BREAKER.order,
            FEATURES.HABIT_BREAKER_FEATURE
        ).ifEmpty {
            listOf(
                FeatureCardContentModel(
                    drawableId = R.drawable.illus_habit_breaker,
                    nameRes = R.string.no_habit,
                    infoRes = R.string.tap_to_configure,
                    moreInfo = "",
                    featureCode = FEATURES.HABIT_BREAKER_FEATURE.intentCode,
                    layoutType = LayoutType.LAYOUT_3,
                    margin = ContentMargin.DEFAULT
                )
            )
        }).let {
            listOf(
                TextSlide(
                    R.string.habits_you_want_to_break,
                    layoutType = LayoutType.LAYOUT_3,
                    margin = MediumMargin.DEFAULT
                ),
                HorizontalScrollViewContentModel(
                    0,
                    contentModels = it,
                    itemLayoutRes = R.id.habits_to_break,
                    margin = NoMargin.DEFAULT,
                    snapEnabled = true
                )
            )
        }

    /**
     * Follows the same pattern for home-tasker reminders. Its placeholder card says that no task
     * was found.
     */
    suspend fun getComingHomeTask() =
        (getUpcomingReminderFeatures(
            HandlerType.HOME_TASKER.order,
            FEATURES.HOME_TASKER_FEATURE
        ).ifEmpty {
            listOf(
                FeatureCardContentModel(
                    drawableId = R.drawable.illus_home_tasker,
                    nameRes = R.string.no_task_found,
                    infoRes = R.string.tap_to_configure,
                    moreInfo = "",
                    featureCode = FEATURES.HOME_TASKER_FEATURE.intentCode,
                    layoutType = LayoutType.LAYOUT_3,
                    margin = ContentMargin.DEFAULT
                )
            )
        }).let {
            listOf(
                TextSlide(
                    R.string.upcoming_home_tasks,
                    layoutType = LayoutType.LAYOUT_3,
                    margin = MediumMargin.DEFAULT
                ),
                HorizontalScrollViewContentModel(
                    0,
                    contentModels = it,
                    itemLayoutRes = R.id.home_tasker,
                    margin = NoMargin.DEFAULT,
                    snapEnabled = true
                )
            )
        }

    /**
     * RoutineTodaySeparateCoroutine is created and turned into a list on the IO dispatcher.
     * Mapping the results to cards happens afterwards, back on the caller's dispatcher.
     */
    suspend fun getDailyRoutine() =
        (withContext(Dispatchers.getIO()) {
            RoutineTodaySeparateCoroutine(todoManager).toList()
        }.map {
            FeatureCardContentModel(
                drawableId = NotificationIds.randomIllustration(),
                moreInfo = it.todaysTodoItems,
                extras = it,
                extrasRes = it.name,
                infoRes = R.string.blank,
                nameRes = R.string.blank,
                featureCode = FEATURES.ROUTINE_FEATURE.intentCode,
                layoutType = LayoutType.LAYOUT_3,
                margin = ContentMargin.DEFAULT,
                itemClickListener = ::routineClickListener
            )
        }.ifEmpty {
            // Used only when there are no routines today. This card has no extras or click
            // listener and relies on its feature code to open the routine feature.
            listOf(
                FeatureCardContentModel(
                    drawableId = R.drawable.illus_woman_juggling_balls,
                    nameRes = R.string.routine,
                    infoRes = R.string.tap_to_configure,
                    featureCode = FEATURES.ROUTINE_FEATURE.intentCode,
                    layoutType = LayoutType.LAYOUT_3,
                    margin = ContentMargin.DEFAULT
                )
            )
        }).let {
            listOf(
                TextSlide(
                    R.string.your_daily_routine,
                    layoutType = LayoutType.LAYOUT_3,
                    margin = MediumMargin.DEFAULT
                ),
                HorizontalScrollViewContentModel(
                    0,
                    contentModels = it,
                    itemLayoutRes = R.id.daily_routine,
                    margin = NoMargin.DEFAULT,
                    snapEnabled = true
                )
            )
        }

    private fun routineClickListener(activity: BaseActivity, item: Any?) {
        if (item !is TodoItems) return
        val args = RoutineDetailsDialogFragment.argsFactory.createArgs(
            name = item.name,
            fileName = item.fileName,
            habitId = 0,
            started = false
        )
        activity.startActivity(IntentFactory.INSTANCE.createRoutineIntent(activity, args))
    }

    /**
     * Fetches at most three upcoming reminders of the given type and keeps the order the DAO
     * returns. Each reminder becomes one card whose title and icon come from its reminder task.
     * For example, two upcoming reminders give two cards, and none gives an empty list that the
     * callers replace with a placeholder.
     */
    suspend fun getUpcomingReminderFeatures(type: Int, feature: FEATURES): List<FeatureCardContentModel> {
        val upComingReminders =
            localDataRepository.alneNixDao.getUpcoming(
                type = type, limit = 3
            )
        val result = mutableListOf<FeatureCardContentModel>()
        upComingReminders.forEach {
            val reminder = it.getReminderTask(context, localDataRepository)
            // The subtitle is relative to the current clock, read once for each reminder. The text
            // is fixed when the card is built and does not update afterwards.
            val subtitle = it.getRelativeTimeText(
                context,
                System.currentTimeMillis()
            )
            // Storing the AlarmEntity as extras is what lets habitClickListener recover the alarm
            // and task ids when the card is tapped.
            result.add(
                FeatureCardContentModel(
                    drawableId = reminder.getIconRes(),
                    nameRes = R.string.blank,
                    infoRes = R.string.blank,
                    moreInfo = subtitle,
                    featureCode = feature.intentCode,
                    layoutType = LayoutType.LAYOUT_3,
                    margin = ContentMargin.DEFAULT,
                    extras = it,
                    extrasRes = reminder.getTitle(context),
                    itemClickListener = ::habitClickListener
                )
            )
        }
        return result
    }

    /**
     * Does nothing unless the clicked extras are an AlarmEntity. It builds the arguments for the
     * reminder's screen from that entity.
     */
    private fun habitClickListener(activity: BaseActivity, item: Any?) {
        if (item !is AlarmEntity) return
        val requestCode = activity.getRequestCode()
        val bundle = Bundle()
        bundle.putLong("alarm_id", item.alarmId)
        bundle.putLong("task_id", item.dataId)
        bundle.putInt("days", 7)
        // form_positive is false only for habit-breaker reminders. For example, a featureId equal
        // to HABIT_BREAKER.order gives false, and a habit-builder id gives true.
        bundle.putBoolean("form_positive", item.featureId != HandlerType.HABIT_BREAKER.order)

        // The bundle and the activity's request code are passed together into the intent factory.
        val dashboardActivityIntent = IntentFactory.buildIntent(
            61,
            requestCode,
            activity,
            bundle
        )
        activity.startActivity(dashboardActivityIntent)
    }

    /**
     * Loads tasks recorded between the start of the day seven days ago and now, and summarises
     * them with the mood options. The cast to AlneNixDaoImpl throws if dorvaTraViewModel.dao is a
     * different implementation.
     */
    suspend fun getMoodSummary(): List<Any> {
        val chartItems = dorvaTraViewModel.buildSummary(
            context,
            (dorvaTraViewModel.dao as AlneNixDaoImpl).getTasksBetween(
                -7,
                DateFormatter.daysAgoStartMillis(7),
                System.currentTimeMillis()
            ),
            DorvaTraViewModel.moodOptions
        )
        val result = listOf(
            TextSlide(
                R.string.seven_days_mood_chart,
                layoutType = LayoutType.LAYOUT_3,
                margin = TextStyle.DEFAULT,
                verticalOffset = 50
            ),
            chartItems ?: ActionSlide(
                R.drawable.ic_smile_shape_filled_black_24dp,
                R.string.mood_entry,
                "",
                77,
                ContentPosition.NONE
            )
        )
        return result
    }

    /**
     * Mirrors getMoodSummary over the same seven-day window, using a different task query value
     * and the sleep options. When there is no chart, it falls back to a sleep-entry prompt.
     */
    suspend fun getSleepSummary(): List<Any> {
        val chartItems = dorvaTraViewModel.buildSummary(
            context,
            (dorvaTraViewModel.dao as AlneNixDaoImpl).getTasksBetween(
                -8,
                DateFormatter.daysAgoStartMillis(7),
                System.currentTimeMillis()
            ),
            DorvaTraViewModel.sleepOptions
        )
        val result = listOf(
            TextSlide(
                R.string.seven_days_sleep_chart,
                layoutType = LayoutType.LAYOUT_3,
                margin = TextStyle.DEFAULT,
                verticalOffset = 91
            ),
            chartItems ?: ActionSlide(
                R.drawable.ic_night_primary_24_dp,
                R.string.sleep_entry,
                "",
                78,
                ContentPosition.NONE
            )
        )
        return result
    }

    /**
     * Returns an empty list, which hides the section, when usage access is not granted or when no
     * usage chart is available for today.
     */
    suspend fun getBraleTra(): List<Any> {
        var result: List<Any> = emptyList()
        if (!permissionHelper.hasUsagePermission()) {
            return result
        }
        val items = braleTraViewModel.getAppsUsageTodayChart()
        if (items != null) {
            result = listOf(
                TextSlide(
                    R.string.today_usage,
                    layoutType = LayoutType.LAYOUT_3,
                    margin = MediumMargin.DEFAULT,
                    verticalOffset = 10
                ),
                items
            )
        }
        return result
    }

    /**
     * Builds a range for the current calendar month in local time. For example, any day in March
     * gives a start of March 1 at 00:00:00 and an end of April 1 at 00:00:00. Calendar.add carries
     * December over into January of the next year.
     */
    suspend fun getExpenseSummary(): List<Any> {
        val monthStart = Calendar.getInstance()
        monthStart.set(Calendar.DATE, 1)
        monthStart.setTimeOfDay(0, 0, 0)
        val start = monthStart.getTimeInMillis()
        monthStart.add(Calendar.MONTH, 1)
        val end = monthStart.getTimeInMillis()
        val textSlide = TextSlide(
            R.string.this_month_expense_summary,
            layoutType = LayoutType.LAYOUT_3,
            margin = TextStyle.DEFAULT,
            verticalOffset = 51
        )
        return listOf(
            textSlide,
            ixroMexViewModel.buildSummaryCard(
                start,
                end,
                R.string.money_diary,
                IxroMexClickListener
            ).apply {
                // Overrides the margin and presentation on the card returned by ixroMexViewModel
                // so it matches the other dashboard cards.
                margin = ContentMargin.DEFAULT
                presentation = ContentPosition.CONTENT_PLAIN
            }
        )
    }
}
