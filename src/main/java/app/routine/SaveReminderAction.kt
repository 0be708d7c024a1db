/*
 * Copies the dialog's edited reminder into one routine item and publishes the routine's items
 * again under its fileName.
 */
package app.routine

import `in`.velmevia.besuccessful.model.TodoContentModel
import `in`.velmevia.besuccessful.other.FEATURES

/**
 * Called when the reminder dialog saves: the edited reminder goes back into the routine item, the
 * routine is stored, then onSaved runs.
 */
class SaveReminderAction(
    private val fragment: RoutineDetailsDialogFragment,
    private val model: TodoContentModel,
    private val reminder: CreateReminderModel,
    private val onSaved: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // A null one-time value is passed as 0.
        model.setReminderTime(reminder.daysMode, reminder.reminder, reminder.reminderTimeMilis ?: 0L)
        // A date-mode save keeps the item's previous days mask.
        if (reminder.daysMode) model.days = reminder.days
        // Without loaded items an empty list is published.
        fragment.manager.publish(FEATURES.ROUTINE_FEATURE, fragment.fileName, fragment.routineItems?.items ?: listOf<Any>())
        onSaved()
    }
}
