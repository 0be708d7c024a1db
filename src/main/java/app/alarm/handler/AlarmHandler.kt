/*
 * Base class for alarm handlers. It holds the notification helper, context and logger, and gives
 * subclasses a lazily resolved app component, a builder for activity PendingIntents and string
 * lookup. Subclasses decide what happens when an alarm fires, is created, is updated or is turned
 * off.
 */
package app.alarm.handler

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.alarm.data.AlarmEntity
import app.di.AppComponent
import app.image.Logger2
import app.notify.NotificationUtil
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication

abstract class AlarmHandler(
    @JvmField val notificationUtil: NotificationUtil,
    @JvmField val context: Context,
    @JvmField val logger: Logger2
) {

    /**
     * Resolved on first access by casting the application context, so it throws if the application
     * is not BeSuccessfullApplication.
     */
    val appComponent: AppComponent by lazy {
        (context.applicationContext as BeSuccessfullApplication).appComponent
    }

    /**
     * A PendingIntent with the same request code is reused and given the new extras because of
     * FLAG_UPDATE_CURRENT, while FLAG_IMMUTABLE stops its receiver from changing it.
     */
    fun getActivityPendingIntent(
        requestCode: Int,
        notificationIntent: Intent
    ): PendingIntent = PendingIntent.getActivity(
        context, requestCode, notificationIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    fun getStringById(id: Int): String = context.getString(id)

    abstract suspend fun handleAlarm(alarmEntity: AlarmEntity)

    abstract fun onAlarmCreated(alarmEntity: AlarmEntity)

    abstract fun onAlarmUpdated(alarmEntity: AlarmEntity)

    abstract suspend fun onTurnedOff(alarmEntity: AlarmEntity)
}
