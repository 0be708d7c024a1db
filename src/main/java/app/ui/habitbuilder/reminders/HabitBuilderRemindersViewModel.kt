/*
 * Turns stored alarms into the rows of a reminders list and publishes them through items.
 * observeReminders must be called first: it picks the alarm source for a handler type and
 * registers reminderObserver and taskObserver. Those observers cache the latest alarms in alarms
 * and ask for a refresh. doOperation then builds ReminderItem rows, or an explainer illustration,
 * applies the category filter and posts the result. Switch toggles on a row call updateOnOffAlarm,
 * which writes the changed alarm back on the IO dispatcher.
 */
package app.ui.habitbuilder.reminders

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.alarm.AlarmScheduler
import app.alarm.data.AlarmEntity
import app.alarm.data.ReminderTask
import app.alarm.data.TaskDaoImpl
import app.image.DateFormatter
import app.image.Logger2
import app.model.EmptyItem
import app.model.IllustrationItem
import app.reminder.create.ReminderItem
import app.db.LocalDataRepository
import app.viewmodel.BaseViewModel
import app.ui.explainer.ExplainerFactory
import com.google.gson.Gson
import `in`.goodapp.productivity.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HabitBuilderRemindersViewModel(
    val appContext: Context,
    val explainerFactory: ExplainerFactory,
    @JvmField val localDataRepository: LocalDataRepository,
    alarmManager: AlarmScheduler,
    var logger: Logger2,
    gson: Gson
) : BaseViewModel("HabitBuilderRemindersViewModel") {
    /**
     * When null, no category filtering is applied.
     */
    @JvmField var filter: ReminderCategory? = null
    /**
     * Null until reminderObserver first fires, so doOperation shows the explainer until then.
     */
    @JvmField var alarms: List<AlarmEntity>? = null
    /**
     * One-shot flag: the next alarm emission updates alarms but does not rebuild items.
     */
    @JvmField var skipNextDbCall = false
    val items = MutableLiveData<List<Any>>()
    var liveAlarms: LiveData<List<AlarmEntity>>? = null
    var habitType: HandlerType? = null
    /**
     * Starts with an empty list so observers never receive a null value.
     */
    init {
        items.value = emptyList()
    }

    override suspend fun doOperation() {
        logger.log("HabitBuilderRemindersViewModel", "doOperation, traversing alarms")
        val currentTimeMillis = System.currentTimeMillis()
        // An unknown alarm type code falls back to HABIT_BUILDER.
        var mutableListOf: List<Any> = (alarms?.map {
            logger.log("HabitBuilderRemindersViewModel", "Alarm id " + it.id)
            (it.summary(appContext, currentTimeMillis) to appContext.getString(R.string.tap_for_summary)).run {
                // The time line is added only when all handler types are shown. The last argument
                // joins the summary and the tap hint, for example "Daily, <hint>", or gives the
                // hint alone when the summary is empty.
                ReminderItem(HandlerType.values().toList().find { handlerType -> handlerType.code == it.type } ?: HandlerType.HABIT_BUILDER,
                    it.title(appContext),
                    if (habitType == null) {
                        "${DateFormatter.formatTime(it.time)}\n${it.details(appContext)}"
                    } else {
                        "${it.details(appContext)}"
                    },
                    it,
                    it.toReminderTask(appContext, localDataRepository), ::updateOnOffAlarm,
                    if (first.isEmpty()) second else "$first, $second"
                )
            }
        } ?: listOf(createExplainer())).toMutableList()
        // Only ReminderItem rows whose task category matches are kept, so an active filter also
        // drops the explainer.
        filter?.let { filter ->
            mutableListOf = mutableListOf.filter { any ->
                if (any is ReminderItem) {
                    any.task?.category == filter
                } else {
                    false
                }
            }.toMutableList()
        }
        // An EmptyItem replaces an empty result so the list always has one row.
        if(mutableListOf.isEmpty()) {
            mutableListOf = mutableListOf(EmptyItem())
        }
        items.postValue(mutableListOf)
    }

    private fun updateOnOffAlarm(alarm: AlarmEntity) {
        logger.log("HabitBuilderRemindersViewModel", "update alarm called")
        // Runs off the main thread, and viewModelScope cancels it when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            localDataRepository.getAlarmDao().update(alarm)
        }
    }

    /** Reloads the reminders for the current [filter] ([startJob]). */
    fun loadReminders(safe: Boolean) = startJob(safe)

    fun createExplainer(): IllustrationItem {
        return when(habitType) {
            HandlerType.HABIT_BREAKER ->
                IllustrationItem(artRes = R.drawable.illus_woman_carrying_cone, headingRes = R.string.habit_breaker,
                    descriptionRes = R.string.habit_breaker_description, clickActionRes = R.string.tap_on_plus_to_add,
                    explainer = explainerFactory.habitBreakerExplainer())
            HandlerType.HOME_TASKER ->
                IllustrationItem(artRes = R.drawable.illus_house_with_chimney, headingRes = R.string.home_tasker,
                    descriptionRes = R.string.home_tasker_description,
                    clickActionRes = R.string.tap_on_plus_to_add,
                    explainer = explainerFactory.homeTaskExplainer())
            else ->
                IllustrationItem(artRes = R.drawable.illus_woman_with_chart, headingRes = R.string.habit_builder_reminders,
                    descriptionRes = R.string.habit_builder_description, clickActionRes = R.string.tap_on_plus_to_add,
                    explainer = explainerFactory.habitBuilderExplainer())
        }

    }

    fun observeReminders(owner: LifecycleOwner, observer: Observer<List<Any>>, habitTypeCompanion: HandlerType?) {
        habitType = habitTypeCompanion
        // Detaches from the previous alarm source first, so a type change does not leave
        // reminderObserver fed by two queries.
        liveAlarms?.removeObserver(reminderObserver)
        items.observe(owner, observer)
        liveAlarms = when (habitTypeCompanion) {
            null -> localDataRepository.getAlarmDao().getAllLive()
            else -> localDataRepository.getAlarmDao().getByType(habitTypeCompanion.code)
        }
        liveAlarms?.observe(owner, reminderObserver)
        (localDataRepository.getTaskDao() as TaskDaoImpl).getLiveAll().observe(owner, taskObserver)
    }

    /**
     * Caches every emission in alarms, even when skipNextDbCall suppresses the rebuild.
     */
    private val reminderObserver = Observer<List<AlarmEntity>> {
        alarms = it
        if (skipNextDbCall) {
            logger.log("HabitBuilderRemindersViewModel", "updated alarms but skipNextDbCall")
            skipNextDbCall = false
        } else {
            logger.log("HabitBuilderRemindersViewModel", "Alarms updated")
            // With no alarms, the explainer is posted directly without the category filter.
            if (alarms.isNullOrEmpty()) {
                items.postValue(listOf(createExplainer()))
            } else {
                refreshItems(true)
            }
        }
    }
    /**
     * Task changes only matter once there are reminder rows to refresh, so they are ignored while
     * there are no alarms.
     */
    private val taskObserver =  Observer<List<ReminderTask>> {
        if (!alarms.isNullOrEmpty()) {
            refreshItems(true)
        }
    }

}
