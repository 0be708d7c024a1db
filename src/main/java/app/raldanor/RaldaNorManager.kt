/*
 * Keeps one screen time alarm in step with the screen state. start() follows the screen, and
 * refreshAlarm picks scheduleAlarm or cancelAlarm from config.isOn and isActive. Both paths use
 * the same PendingIntent, so a new alarm replaces the old one and a cancel removes it.
 */
package app.raldanor

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.ads.AppOwner
import app.analytics.AnalyticsManager
import app.image.Logger2
import app.image.PermissionManager
import app.notification.BraleTraHelper
import app.prefs.SharedPrefs
import app.screentime.overlay.ReminderOverlay
import com.google.gson.Gson
import `in`.velmevia.besuccessful.features.screen_reminder.RaldaNorBroadcastReceiver
import `in`.velmevia.besuccessful.features.screen_reminder.RaldaNorConfigModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Screen time reminder: while the screen stays on, an alarm fires after the configured minutes
 * of use and RaldaNorBroadcastReceiver shows the reminder overlay. The config is kept as JSON in
 * the prefs.
 */
class RaldaNorManager(
    @JvmField val appContext: Context,
    @JvmField val lifecycleOwner: AppOwner,
    @JvmField val logger: Logger2,
    @JvmField val sharedPref: SharedPrefs,
    @JvmField val gson: Gson,
    @JvmField val reminderOverlay: ReminderOverlay,
    @JvmField val permissionHelper: PermissionManager,
    @JvmField val braleTraHelper: BraleTraHelper,
    @JvmField val analytics: AnalyticsManager
) {
    /**
     * Read on every schedule, so a changed usageMinutes takes effect at the next refresh.
     */
    @JvmField var config = RaldaNorConfigModel()

    /** True while the screen is on. */
    @JvmField var isActive = false

    /** When the screen last turned on; the overlay reports the screen time since then. */
    @JvmField var lastUpdate = System.currentTimeMillis()

    /** Follows the screen state from now on; every change refreshes the alarm. */
    fun start() {
        @Suppress("UNCHECKED_CAST")
        GlobalScope.launch(Dispatchers.Main, block = ScreenObserverSuspend(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Sets the next reminder the configured number of minutes from now. */
    fun scheduleAlarm() {
        // The product is computed as a Long, so it cannot overflow Int. For 20 minutes the alarm
        // is 1,200,000 ms from now.
        val triggerAt = System.currentTimeMillis() + config.usageMinutes * 60_000L
        logger.log("RaldaNorManager", "Next reminder at $triggerAt")
        // RTC_WAKEUP uses wall clock time and wakes the device. Setting an alarm again with an
        // equal PendingIntent replaces the earlier one.
        alarmManager().set(AlarmManager.RTC_WAKEUP, triggerAt, alarmIntent())
    }

    fun cancelAlarm() {
        alarmManager().cancel(alarmIntent())
    }

    private fun alarmManager() = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private fun alarmIntent(): PendingIntent {
        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
        val flags = if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT
        // The context, request code and receiver are the same every time. Each call therefore
        // yields a PendingIntent that matches the one already set, which cancelAlarm relies on.
        return PendingIntent.getBroadcast(appContext, REQUEST_CODE, Intent(appContext, RaldaNorBroadcastReceiver::class.java), flags)
    }

    companion object {
        private const val REQUEST_CODE = 7411

        /** Reschedules from now while the reminder is on and the screen is on; cancels it otherwise. */
        @JvmStatic
        fun refreshAlarm(manager: RaldaNorManager) {
            if (manager.config.isOn && manager.isActive) manager.scheduleAlarm() else manager.cancelAlarm()
        }
    }
}
