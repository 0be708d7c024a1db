/*
 * Turns a fired alarm into a call on the scheduler, using an alarm id carried in the intent. It
 * injects its fields first, then checks the input. A null intent or a missing id logs an analytics
 * error, calls finishListener and returns at once. A valid id may be written to the file log, then
 * is handed to onAlarmReceived in a coroutine. Every path returns TAG.
 */
package `in`.velmevia.besuccessful.alarms

import android.content.Context
import android.content.Intent
import app.alarm.AbstractAlarmReceiver
import app.alarm.AlarmScheduler
import app.image.Logger2
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GoodAppAlarmReceiver : AbstractAlarmReceiver() {

    /**
     * Set by the injection call at the start of onAlarm, and read only inside the launched
     * coroutine.
     */
    @Inject
    lateinit var alarmManager: app.alarm.AlarmScheduler

    override fun onAlarm(context: Context, intent: Intent?, finishListener: () -> Unit): String {
        // Injected first: the error paths below report through analytics.
        (context.applicationContext as BeSuccessfullApplication).appComponent.injectGoodAppAlarmReceiver(this)
        if (intent == null) {
            analytics.logError("alarm_intent_null")
            finishListener.invoke()
            return TAG
        }

        // 0 is the fallback when the extra is absent, so an id of 0 is treated as missing below.
        val alarmId = intent.getLongExtra("alarm_entity_id", 0)

        if (alarmId == 0L) {
            analytics.logError("alarm_id_missing_intent")
            if (Logger2.isFileLoggingEnabled) {
                try {
                    Logger2.fileWriter?.write("${System.currentTimeMillis()} GoodAppAlarmReceiver :: Alarm Id missing in the intent\n")
                } catch (e: Exception) {
                    Logger2.logException(e, "GoodAppException")
                }
            }

            finishListener.invoke()
            return TAG
        }
        if (Logger2.isFileLoggingEnabled) {
            try {
                Logger2.fileWriter?.write("${System.currentTimeMillis()} GoodAppAlarmReceiver :: Alarm Received for entity $alarmId\n")
            } catch (e: Exception) {
                Logger2.logException(e, "GoodAppException")
            }
        }


        // finishListener runs only after onAlarmReceived returns, so it marks the end of the
        // background work, not the end of onAlarm.
        GlobalScope.launch {
            alarmManager.onAlarmReceived(alarmId)
            finishListener.invoke()
        }
        return TAG
    }

    companion object {
        const val TAG = "GoodAppAlarmReceiver"
    }
}
