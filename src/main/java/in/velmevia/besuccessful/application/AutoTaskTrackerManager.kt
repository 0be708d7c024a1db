/*
 * Times how long a lifecycle owner stays started for a task, saves that time, and exposes a
 * summary through LiveData. The constructor reads two minimum-task thresholds from remote config.
 * getSummary runs a one-task query on the Default dispatcher. observeTaskTracking attaches a
 * lifecycle observer that measures ON_START to ON_STOP and launches SaveTimeTask. It then resets
 * summaryLiveData, registers the caller's observer and launches PostTimeJob. Several calls share
 * the one summaryLiveData, and each call adds its own lifecycle observer.
 */
package `in`.velmevia.besuccessful.application

import app.alarm.data.ReminderTask
import app.alarm.data.AlneNixDao
import app.remoteconfig.RemoteConfig
import app.image.DateFormatter
import app.image.Logger2
import app.alnenix.AlneNixQuery
import app.alnenix.AlneNixViewModel
import app.alnenix.TimepassWarning
import app.ads.PostTimeJob
import app.ads.SaveTimeTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.TimeUnit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoTaskTrackerManager constructor(
    private val remoteConfig: RemoteConfig,
    @JvmField val dao: AlneNixDao,
    private val viewmodel: AlneNixViewModel,
    val logger: Logger2
) {
    /**
     * Reset to null in observeTaskTracking before the caller's observer is attached, so that
     * observer first gets null rather than a summary left from an earlier call.
     */
    val summaryLiveData = MutableLiveData<TimepassWarning>()

    /**
     * Defaults that apply when remote config yields 0 for the matching key.
     */
    var combinedMinFreeTasks = 10
    var minFreeTasks = 5

    init {
        // A remote value of 0, which is also the default passed here, keeps the field default of
        // 5.
        val localTaskMin = remoteConfig.getLong("task_min_free_usr", 0L).toInt()

        if (localTaskMin != 0)
            minFreeTasks = localTaskMin

        val combinedTask = remoteConfig.getLong("cmbnd_task_min_free_usr", 0L).toInt()

        if (combinedTask != 0)
            combinedMinFreeTasks = combinedTask

    }

    suspend fun getSummary(taskType: Int): TimepassWarning {
        // Holds only taskType, so the filter can run for a task type without a stored task.
        val fake = ReminderTask().apply {
            this.taskType = taskType
        }

        val tasks = listOf(fake)
        val now = DateFormatter.now()
        val currentTime = System.currentTimeMillis()
        val query = AlneNixQuery(tasks, now, currentTime)

        // The filter runs on the Default dispatcher, and the caller suspends until it finishes.
        val workDefault = withContext(Dispatchers.Default) {
            AlneNixViewModel.filterOperation(viewmodel, query)
        }

        // Overwrites whatever type filterOperation set, so the caller always gets back the type it
        // asked for.
        workDefault.taskType = taskType
        return workDefault
    }

    fun observeTaskTracking(
        owner: LifecycleOwner,
        observer: Observer<TimepassWarning>,
        taskType: Int,
        taskId: Int
    ) {

        owner.lifecycle.addObserver(object : LifecycleObserver {
            // Holds 0 until the first ON_START, and onStop saves nothing while it is 0.
            var startTime: Long = 0

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                logger.log("AutoTaskTrackerManager", "task $taskType onstart called")
                startTime = System.currentTimeMillis()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                logger.log("AutoTaskTrackerManager", "task $taskType onstop called")
                if (startTime != 0L) {
                    val currentTime = System.currentTimeMillis() - startTime
                    val durationInMillis = currentTime
                    // Whole minutes, plus one when the leftover seconds exceed 30: 155,000 ms
                    // gives 2 + 1 = 3, and 150,000 ms gives 2, because 30 is not over 30.
                    val timeSpent =
                        TimeUnit.MILLISECONDS.toMinutes(durationInMillis).toInt() + if (TimeUnit.MILLISECONDS.toSeconds(
                                durationInMillis).toInt() % 60 > 30
                        ) 1 else 0
                    logger.log("AutoTaskTrackerManager", "task $taskType saving minutes $timeSpent")
                    // SaveTimeTask takes the minutes wrapped in an IntRef.
                    val elapsed = Ref.IntRef().apply { element = timeSpent }
                    @Suppress("UNCHECKED_CAST")
                    GlobalScope.launch(Dispatchers.Default, block = SaveTimeTask(this@AutoTaskTrackerManager, taskId, elapsed, taskType, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        })

        summaryLiveData.value = null
        summaryLiveData.observe(owner, observer)
        // Runs on Default in GlobalScope, so it is not cancelled when the owner is destroyed.
        GlobalScope.launch(Dispatchers.Default) { PostTimeJob(this@AutoTaskTrackerManager, taskId, taskType).run() }
    }

}
