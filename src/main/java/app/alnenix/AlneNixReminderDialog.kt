package app.alnenix

import androidx.fragment.app.DialogFragment
import app.alarm.AlarmScheduler

/**
 * Reminder dialog of the task dashboard. The component hands it the alarm scheduler; nothing in
 * the app opens it.
 */
class AlneNixReminderDialog : DialogFragment() {
    lateinit var alarmScheduler: AlarmScheduler
}
