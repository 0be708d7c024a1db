/*
 * Posts the notification assistant's reminder when its alarm fires and keeps the assistant model
 * in step when the alarm changes or is turned off. The model is field-injected from appComponent
 * in init, so it is set before any handler method runs. Every alarm posts to the fixed
 * NotificationIds.ASSISTANT id, which means a newer notification replaces an older one and
 * onTurnedOff cancels it.
 */
package app.alarm.handler

import android.app.PendingIntent
import android.content.Context
import app.alarm.data.AlarmEntity
import app.alarm.info
import app.image.Logger2
import app.image.NotificationIds
import app.navigation2.IntentFactory
import app.notify.NotificationUtil
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel
import javax.inject.Inject

class NotificationAssistantAlarmHandler(
        notifationUtil: NotificationUtil,
        context : Context,
        logger: Logger2,
) : AlarmHandler(notifationUtil, context, logger) {


    @Inject lateinit var notificationAssistantModel : NotificationAssistantModel

    /**
     * This injection must run during construction, because notificationAssistantModel is lateinit
     * and reading it before injection throws.
     */
    init {
        appComponent.injectNotificationAssistantAlarmHandler(this)
    }

    override suspend fun handleAlarm(alarmEntity: AlarmEntity) {
        logger.info("NotificationAssistantAlarmHandler", "Executing Alarm..")

        val notificationId = NotificationIds.ASSISTANT
        // The model decides the channel: inside working time the assistant channel is used, and
        // otherwise the keep-alive channel is used.
        val channelName =
                if (notificationAssistantModel.timeComesUnderWorkingTime()) "Notification_Assistant_Channel"
                else "Keep_Alive_Channel"

        val title = getStringById(R.string.notification_assistant)
        val message = getStringById(R.string.notification_assistant_notif_message)

        val intent = IntentFactory.INSTANCE.createNotificationAssistantIntent(context, "*")


        // The alarm id is the pending intent's request code, while the notification itself uses
        // the fixed assistant id.
        val pendingIntent: PendingIntent = getActivityPendingIntent(alarmEntity.id.toInt() , intent)

        val notification = notificationUtil.createNotification(
                channelName,
                title,
                message,
                pendingIntent,FEATURES.NOTIFICATION_ASSISTANT_FEATURE.icon, true)

        notificationUtil.notify(notificationId, notification)

    }


    override fun onAlarmCreated(alarmEntity: AlarmEntity) {
        logger.info("NotificationAssistantAlarmHandler", "onAlarmUpdated")
    }

    override fun onAlarmUpdated(alarmEntity: AlarmEntity) {
        logger.info("NotificationAssistantAlarmHandler", "onAlarmUpdated")
        // Updating an alarm refreshes the model's listeners so they follow the new schedule.
        notificationAssistantModel.updateListeners()
    }

    override suspend fun onTurnedOff(alarmEntity: AlarmEntity) {
        logger.info("NotificationAssistantAlarmHandler", "onTurnedOff")
        notificationUtil.cancel(NotificationIds.ASSISTANT)
        notificationAssistantModel.updateListeners()
    }


}
