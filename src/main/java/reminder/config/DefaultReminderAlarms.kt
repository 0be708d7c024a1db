package reminder.config

import app.alarm.data.AlarmDao
import app.alarm.data.AlarmEntity
import app.alarm.data.RepeatMode
import app.ui.habitbuilder.reminders.HandlerType
import `in`.velmevia.besuccessful.model.ScheduleModel

/**
 * Stores the morning booster and sleep reminder rows that their config dialogs read and update
 * (each dialog shows an error and closes when its row is missing). A row is made once, switched
 * off, daily at the dialog's default time; an existing row is left as it is.
 */
fun AlarmDao.addDefaultReminders() {
    for ((type, hour) in listOf(HandlerType.MORNING_BOOSTER to 8, HandlerType.SLEEP_REMINDER to 21)) {
        if (findAlarm(type.order) == null) {
            insertAlarm(AlarmEntity().apply {
                featureId = type.order
                isOn = false
                isExact = true
                days = 254
                repeatMode = RepeatMode.DAYS
                addFlags(2)
                exactTimingAlarms = arrayListOf(ScheduleModel(hour, 0))
            })
        }
    }
}
