/*
 * Loads the alarm entity for an id on the IO dispatcher and shows its reminder metadata, or a
 * default reminder when none is found. An entity whose state is positive also starts
 * TargetFetchCoroutine in a main-dispatcher launch. ReminderLoadCoroutine2 wraps loadReminder as a
 * launch block.
 */
package app.ui.habitbuilder.reminders

import app.reminder.customtask.AlarmEntityQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun HabitDetailsFragment.loadReminder(entityId: Long) {
        val details = withContext(Dispatchers.IO) {
            AlarmEntityQuery(reminderTaskViewModel, entityId, null).invokeSuspend(Unit) as app.alarm.data.AlarmEntity?
        }

        if (details != null) {
            // The metadata is decoded with the fragment's gson before showReminder displays it.
            val task = details.getMetadata2(gson)
            showReminder(task)
            // A state of zero or below skips the target fetch.
            if (details.state > 0) {
                viewLifecycleScope.launch(Dispatchers.Main) {
                    TargetFetchCoroutine(details)
                }
            }
        } else {
            // With no entity, showReminder runs with its default argument.
            showReminder()
        }
    }

/** The launch block that loads the reminder of [entityId] into [fragment] (see loadReminder). */
fun ReminderLoadCoroutine2(entityId: Long, fragment: HabitDetailsFragment): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { fragment.loadReminder(entityId) }
