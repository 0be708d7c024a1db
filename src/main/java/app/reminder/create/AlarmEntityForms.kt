/*
 * Extension accessors that map the reminder editor's names onto AlarmEntity fields. Each one reads
 * or writes the field directly, with no checks or conversion.
 */
package app.reminder.create

import app.alarm.data.AlarmEntity
import `in`.velmevia.besuccessful.model.ScheduleModel

/*
 * The names the reminder editor uses for fields of AlarmEntity: the weekday bits, the exact
 * schedules and the row id.
 */

/** The weekday bits the reminder repeats on (the entity's days). */
internal var AlarmEntity.selectedDays: Int
    get() = days
    set(value) { days = value }

/** Replaces the exact-time schedules. */
internal fun AlarmEntity.setSchedules(list: List<ScheduleModel>) {
    schedules = list
}

/** The stored row id; 0 until the reminder is saved. */
internal val AlarmEntity.alarmId: Long
    get() = id
