/*
 * Looks up the task for the dialog's alarm entity, stores it as the dialog's selection, then
 * rebuilds the habit section.
 */
package app.reminder.create

class LoadTaskCoroutine(private val taskReminderDialog: CreateReminderDialog) {
    suspend fun load() {
        val alarmEntity = taskReminderDialog.alarmEntity
        taskReminderDialog.selectedEntity = alarmEntity.getReminderTask(taskReminderDialog.requireActivity(), taskReminderDialog.localDataRepository)
        taskReminderDialog.setupHabitSection()
    }
}
