package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

/**
 * Sets an alarm that also fires in doze: at the exact time when the entity asks for it and the
 * app may schedule exact alarms, otherwise at an inexact time near it.
 */
object AlarmHelper {
    @JvmStatic
    fun schedule(context: Context, alarmManager: AlarmManager, triggerAtMillis: Long, operation: PendingIntent, exact: Boolean) {
        val exactAllowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()
        if (exact && exactAllowed) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, operation)
        }
    }
}
