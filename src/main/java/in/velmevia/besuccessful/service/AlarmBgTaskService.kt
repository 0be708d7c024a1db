/*
 * Runs briefly as a foreground service that shows a "performing background task" notification,
 * then removes it and stops itself about a second later. onCreate publishes the running instance
 * through the companion field, injects dependencies, enters the foreground and schedules the stop
 * on the main dispatcher. onDestroy clears the shared reference. If stopping throws, the error
 * goes to the file log when that is enabled and to Crashlytics, and any error from that reporting
 * is swallowed.
 */
package `in`.velmevia.besuccessful.service

import androidx.lifecycle.LifecycleService
import app.image.Logger2 as AppLogger
import app.image.NotificationIds
import app.notify.NotificationUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlarmBgTaskService : LifecycleService() {

    @Inject lateinit var notificationUtil: NotificationUtil

    override fun onCreate() {
        super.onCreate()
        instance = this
        (application as BeSuccessfullApplication).appComponent.injectAlarmBgTaskService(this)
        val notification = notificationUtil
                .buildBuilder("Keep_Alive_Channel", getString(R.string.performing_bg_task), "")
                .build()
        startForeground(NotificationIds.codeMinus4, notification)
        // GlobalScope is not tied to the service lifecycle, so this coroutine is not cancelled by
        // onDestroy; the one-second delay keeps the notification visible for at least that long.
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            try {
                // Passing true removes the notification as well as leaving the foreground state.
                stopForeground(true)
                stopSelf()
            } catch (e: Exception) {
                try {
                    val message = e.message ?: "No Message In Exception"
                    if (AppLogger.fileLogEnabled) {
                        try {
                            AppLogger.fileWriter?.write("${System.currentTimeMillis()} AppException :: $message\n")
                        } catch (e2: Exception) {
                            AppLogger.logError(e2)
                        }
                    }
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    companion object {

        /**
         * Assigned in onCreate and cleared in onDestroy, so it is non-null only between those two
         * calls.
         */
        @JvmStatic var instance: AlarmBgTaskService? = null
    }
}
