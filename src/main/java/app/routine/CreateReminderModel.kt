package app.routine

import `in`.velmevia.besuccessful.model.ScheduleModel

/**
 * The reminder of a routine item while it is edited: on the week days in days at the time of
 * reminder (none without a time), or once at reminderTimeMilis.
 */
class CreateReminderModel(
    var daysMode: Boolean,
    var days: Int,
    var reminder: ScheduleModel?,
    var reminderTimeMilis: Long?
)
