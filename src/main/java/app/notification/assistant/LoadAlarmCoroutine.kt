/*
 * Loads the zen-mode alarm into the dialog, keeping the controls hidden and disabled while it
 * runs. The stored alarm is read on the IO dispatcher, or a default one is built in memory when
 * none exists. Its metadata then replaces the timing list, and a list without exactly two entries
 * is reset to defaults. Entries 0 and 1 become the restriction model's start and end times before
 * the time range section is built. View updates run outside withContext, so the caller must launch
 * this on the main thread.
 */
package app.notification.assistant

import android.view.View
import app.alarm.data.AlarmEntity
import app.alarm.data.AlarmJsonParser
import app.alarm.data.RepeatMode
import app.image.Logger2
import app.ui.habitbuilder.reminders.HandlerType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ZenNotifcationDialog.loadAlarm() {
    views.genericLoaderParent.genericLoaderParent.visibility = View.VISIBLE
    views.onOffSwitch.isEnabled = false
    views.timeRangeViews.alpha = 0f
    val loadedAlarm = withContext(Dispatchers.IO) {
        var storedAlarm = localDataRepository.alneNixDao.getFirstByCategory(HandlerType.NOTIF_ZEN_MODE.order)
        if (storedAlarm == null) {
            // No zen alarm stored yet: create the default one
            storedAlarm = AlarmEntity().apply {
                dataId = -4
                selectedHour = 254
                isOn = false
                isExact = true
                repeatMode = RepeatMode.DAYS
                featureId = HandlerType.NOTIF_ZEN_MODE.order
                addFlags(2)
                addDefaultSchedules(this)
            }
        }
        storedAlarm
    }
    // An empty metadata string leaves the timing list as it was loaded or built by default.
    val data = loadedAlarm.getMetadata(gson)
    if (data.data.isNotEmpty()) {
        try {
            (loadedAlarm.exactTimingAlarms as MutableList<*>).clear()
            loadedAlarm.exactTimingAlarms = AlarmJsonParser().fromJson(data.data)
        } catch (e: Exception) {
            // Write the failure to the debug log file and report it to Crashlytics
            try {
                // Each reporting step sits in its own try, so an exception while logging is
                // swallowed and loading continues.
                val message = e.message ?: "No Message In Exception"
                if (Logger2.isLoggingEnabled) {
                    try {
                        Logger2.fileWriter?.write("${System.currentTimeMillis()} GoodAppException :: $message\n")
                    } catch (writeError: Exception) {
                        try {
                            val writeMessage = writeError.message ?: "No Message In Exception"
                            if (Logger2.isLoggingEnabled) {
                                try {
                                    Logger2.fileWriter?.write("${System.currentTimeMillis()} GoodAppException :: $writeMessage\n")
                                } catch (nestedError: Exception) {
                                    Logger2.logException(nestedError)
                                }
                            }
                            FirebaseCrashlytics.getInstance().recordException(writeError)
                        } catch (ignored: Exception) {
                        }
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
        }
    }
    // Example: metadata holding three entries fails this check, so they are cleared and replaced
    // by addDefaultSchedules.
    if (loadedAlarm.exactTimingAlarms.size != 2) {
        (loadedAlarm.exactTimingAlarms as MutableList<*>).clear()
        addDefaultSchedules(loadedAlarm)
    }
    restrictionModel.startDateTime = loadedAlarm.exactTimingAlarms[0].toCalender()
    restrictionModel.endDateTime = loadedAlarm.exactTimingAlarms[1].toCalender()
    alarm = loadedAlarm
    views.onOffSwitch.isChecked = loadedAlarm.isOn
    views.onOffSwitch.isEnabled = true
    views.timeRangeViews.alpha = 1f
    TimeDurationSection(baseActivity, views.timeRangeViews, null, restrictionModel)
    views.genericLoaderParent.genericLoaderParent.visibility = View.GONE
}
