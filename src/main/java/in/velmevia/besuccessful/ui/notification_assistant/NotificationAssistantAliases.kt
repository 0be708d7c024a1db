/*
 * Each name passes straight through to one stored field of the entity, so a value written through
 * isEnabled or nextScheduleTime is what the matching column then holds; nothing is converted,
 * checked or cached on the way.
 */
package `in`.velmevia.besuccessful.ui.notification_assistant

import app.alarm.data.AlarmEntity
import app.alarm.data.NotificationEntity
import `in`.velmevia.besuccessful.model.ScheduleModel

/**
 * The names NotificationAssistantModel reads its entities by, written onto their columns.
 */

/** The package of the app that posted the notification. */
val NotificationEntity.packageName: String get() = appPackage

/** Whether the alarm is on. */
var AlarmEntity.isEnabled: Boolean
    get() = isOn
    set(value) {
        isOn = value
    }

/** When the alarm next goes off. */
var AlarmEntity.nextScheduleTime: Long
    get() = alarmTimestamp
    set(value) {
        alarmTimestamp = value
    }

fun AlarmEntity.setScheduleModels(models: List<ScheduleModel>) {
    schedules = models
}
