/*
 * Handles the repeating screen reminder alarm. After injecting the manager, it checks the feature
 * switch, isActive and the draw permission. If all pass, it shows the overlay with the seconds
 * since lastUpdate and schedules the next alarm. Each path calls finishListener and returns the
 * receiver name.
 */
package `in`.velmevia.besuccessful.features.screen_reminder

import android.content.Context
import android.content.Intent
import app.alarm.AbstractAlarmReceiver
import app.raldanor.RaldaNorManager
import app.screentime.overlay.processNewScreenTime
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import javax.inject.Inject

class RaldaNorBroadcastReceiver : AbstractAlarmReceiver() {

    @Inject
    lateinit var manager: RaldaNorManager

    override fun onAlarm(
        context: Context,
        intent: Intent?,
        finishListener: () -> Unit
    ): String {
        // No intent, nothing to handle
        if (intent == null) {
            finishListener()
            // Returning before injection means the lateinit manager is never touched in this case.
            return "RaldaNorBroadcastReceiver"
        }

        (context.applicationContext as BeSuccessfullApplication).appComponent.injectRaldaNorBroadcastReceiver(this)

        manager.apply {
            logger.log("RaldaNorManager", "Alarm received")

            // Check if feature turned off or screen off
            if (!config.isOn() || !isActive) {
                logger.warn("RaldaNorManager", "Feature off OR screen off")
                analytics.logScreenEvent("screen_reminder_alarm_but_off")
                finishListener()
                return "RaldaNorBroadcastReceiver"
            }

            // Check permission
            if(!permissionHelper.hasPermission()) {
                logger.warn("RaldaNorManager", "Draw Permission is Not Granted")
                analytics.logEvent("screen_reminder_permission_error")
                // The alarm is rescheduled so the permission check runs again at the next alarm.
                scheduleAlarm()
                finishListener()
                return "RaldaNorBroadcastReceiver"
            }

            // Show Overlay
            reminderOverlay.processNewScreenTime(appContext, ((System.currentTimeMillis() - lastUpdate) / 1000).toInt())

            // Schedule next reminder
            scheduleAlarm()
            finishListener()
        }
        return "RaldaNorBroadcastReceiver"
    }
}
