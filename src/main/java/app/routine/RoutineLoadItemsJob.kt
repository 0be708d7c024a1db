/*
 * Builds the routine screen's list for the fragment's current day filter and reports progress
 * against it. Completion state comes from the fragment's shared `timestamps` map, a per-weekday
 * cache that is filled from reminder tasks created since the start of the week and reused on later
 * runs. The list is built on `Dispatchers.Default` and then submitted on the calling context. The
 * finished count drives the heading text and a celebration dialog that is rate-limited through the
 * companion's `lastTaskId` timestamp.
 */
package app.routine

import android.view.View
import app.base.CoroutineUtils
import app.model.ButtonDefaults.INSTANCE as ButtonDefaults
import app.model.CardStyle
import app.model.ContentPosition
import app.model.EmptyItem
import app.model.HighMomentModel
import app.model.RichCardItem
import app.ui.explainer.HighMomentDialogFragment
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.model.TodoContentModel
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Loads routine items for the current filter, submits them to the adapter,
 * updates progress header, and conditionally shows the high-moment dialog.
 *
 * Extracted from RoutineDetailsDialogFragment.loadItems().
 */
class RoutineLoadItemsJob(private val fragment: RoutineDetailsDialogFragment) {

    suspend fun run(scope: CoroutineScope) {
        with(fragment) {
            views.genericLoaderParent.genericLoaderParent.visibility = View.VISIBLE
            var shallowList = listOf<TodoContentModel>()

            withContext(Dispatchers.Default) {
                items.clear()
                if (dayReminder) {
                    items.add(weekdaySelector)
                }

                routineItems = manager.loadRoutine(fileName)

                // The cache is filled only while it is empty, so later runs keep the week's stored
                // data without querying again.
                if (timestamps.isEmpty()) {
                    val routine = routineItems!!
                    if (routine.items.isNotEmpty()) {
                        val calendar = Calendar.getInstance()
                        val now = calendar.timeInMillis
                        var day = calendar[Calendar.DAY_OF_WEEK]
                        // Move back to the first day of the current week, at midnight
                        calendar.add(Calendar.DAY_OF_YEAR, (1 - day))
                        // For example, on a Wednesday `DAY_OF_WEEK` is 4, so adding 1 - 4 = -3
                        // days lands on Sunday (1) before the time is reset.
                        CoroutineUtils.resetTime(calendar, (0), (0), (0))
                        val todayBeginning = calendar.timeInMillis
                        val routineItemIds = routine.items.map { it.taskId }.toLongArray()

                        // Each task is filed under the weekday of its `createdAt`, with `endTime`
                        // mapped to `createdAt`; a later task with the same `endTime` on the same
                        // day overwrites the earlier entry.
                        repo.reminderTaskDao.getTasksForIdsBetween(
                            routineItemIds, todayBeginning, now
                        ).forEach { reminderTask ->
                            calendar.timeInMillis = reminderTask.createdAt
                            day = calendar[Calendar.DAY_OF_WEEK]
                            val tasksForDay = timestamps[day] ?: mutableMapOf()
                            tasksForDay[reminderTask.endTime] = reminderTask.createdAt
                            timestamps[day] = tasksForDay
                        }

                        val todayTasks = mutableMapOf<Long, Long>()
                        // `DAY_OF_WEEK` values run from 1 to 7, so key 0 never clashes with them.
                        // A filter with index 0 finds this empty map and marks nothing done.
                        timestamps[0] = todayTasks
                    }
                }

                shallowList = if (filter == RepeatDay.ALL) {
                    routineItems?.items ?: emptyList()
                } else {
                    routineItems?.items?.filter { model ->
                        CoroutineUtils.matchesDay(model.days, filter.index)
                    } ?: emptyList()
                }

                if (shallowList.isNotEmpty()) {
                    shallowList.forEach { model ->
                        model.isDone = timestamps[filter.index]?.let {
                            model.lastDoneTime = it[model.id] ?: 0L
                            it.containsKey(model.id)
                        } ?: false
                        model.topConnector = true
                        model.bottomConnector = true
                    }
                    // Every item is first linked on both sides and then the ends are cut, so a
                    // single item ends with both connectors off.
                    shallowList.first().topConnector = false
                    shallowList.last().bottomConnector = false
                }

                // The info card appears only with real items, while the button entry is appended
                // in every case.
                if (shallowList.isEmpty()) {
                    items.add(EmptyItem(R.string.routine_add_task_with_plus))
                } else {
                    items.addAll(shallowList)
                    items.add(
                        RichCardItem(
                            0,
                            0,
                            titleRes = R.string.routine_task_info,
                            position = ContentPosition.NONE,
                            cardStyle = CardStyle.DEFAULT
                        )
                    )
                }
                items.add(ButtonDefaults)
            }

            adapter.submitList(items)
            views.genericLoaderParent.genericLoaderParent.visibility = View.GONE

            val finishedTasks = withContext(Dispatchers.Default) {
                shallowList.stream()
                    .filter { model -> model.isDone }
                    .count().toInt()
            }

            // The dialog needs more than two items, all done. `toMinutes` truncates, so a gap of
            // 30m59s counts as 30 and shows nothing. Setting `lastTaskId` to now blocks a repeat
            // for the next 30 minutes.
            if (shallowList.size > 2 && finishedTasks == shallowList.size) {
                val diff = System.currentTimeMillis() - RoutineDetailsDialogFragment.lastTaskId
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                if (minutes > 30) {
                    RoutineDetailsDialogFragment.lastTaskId = System.currentTimeMillis()
                    val featureType = FEATURES.ROUTINE_FEATURE
                    val highMomentModel = HighMomentModel(
                        R.string.you_are_awesome,
                        R.string.list_finished_explainer,
                        featureType.illus
                    )
                    HighMomentDialogFragment().also {
                        it.model = highMomentModel
                        it.features = featureType
                    }.show(
                        baseActivity.supportFragmentManager,
                        "high_moment"
                    )
                }
            }

            if (shallowList.isNotEmpty()) {
                // For example, with 3 of 5 done the heading reads "heading 3 / 5". An empty list
                // leaves the previous text in place.
                views.heading.text = "$heading $finishedTasks / ${shallowList.size}"
            }
        }
    }
}
