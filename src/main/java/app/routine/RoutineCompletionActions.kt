/*
 * Holds two callbacks of the routine details dialog: one edits the recorded done time of a task,
 * the other publishes the routine's items again after a task is unchecked.
 */
package app.routine

import android.app.TimePickerDialog
import android.view.View
import `in`.velmevia.besuccessful.model.TodoContentModel
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The "saved" snackbar's action after a routine task is marked done: picks the time of day the task
 * was done. The time goes into today's weekday map and into the dashboard entry saved for it.
 */
class RoutineTimeEditListener(
    private val fragment: RoutineDetailsDialogFragment,
    private val doneTimes: MutableMap<Long, Long>,
    private val model: TodoContentModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        val calendar = Calendar.getInstance()
        // The picker starts at the task's recorded done time, or now if there is none: a task
        // recorded at 14:05 opens at 14:05.
        calendar.timeInMillis = doneTimes[model.id] ?: System.currentTimeMillis()
        TimePickerDialog(fragment.requireContext(), { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            doneTimes[model.id] = calendar.timeInMillis
            // Without a dashboard entry only the in-memory map changes.
            fragment.entry?.let { entry ->
                entry.createdAt = calendar.timeInMillis
                // The row write runs on the IO dispatcher in the fragment's viewLifecycleScope.
                fragment.viewLifecycleScope.launch(Dispatchers.IO) { fragment.repo.alneNixDao().update(entry) }
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
    }
}

/**
 * Saves the routine after a task was unchecked (its time for today's weekday is already dropped).
 */
class RoutineSaveCoroutine(
    private val fragment: RoutineDetailsDialogFragment,
    private val model: TodoContentModel,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Publishes the fragment's current items through publishItems.
        RoutineDetailsDialogFragment.publishItems(fragment)
    }
}
