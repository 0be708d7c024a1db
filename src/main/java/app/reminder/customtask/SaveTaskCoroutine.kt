package app.reminder.customtask

import app.alarm.data.ReminderTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the task (see SaveTaskJob) and returns its row id.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ReminderPickerViewModel.saveTask(task: ReminderTask): Long =
    withContext(Dispatchers.IO, SaveTaskJob(this, task, null) as (suspend CoroutineScope.() -> Long))
