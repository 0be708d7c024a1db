package app.reminder.create

/**
 * A reminder row of the habit builder reminders, under the name its list builder uses.
 */
typealias ReminderItem = ReminderTupleContentModel
