/*
 * Turns a due habit-builder alarm into a notification that opens the habit details screen for the
 * alarm's task, or records a missing-task event if the task is gone. handleAlarm loads the task,
 * builds the details intent and a pending intent, and then picks one of two delivery paths: an
 * overlay shown by NotificationCoroutine alongside the notification, or a plain notification that
 * may use a full-screen intent. The notification id is the alarm id, so onTurnedOff can cancel the
 * same notification later.
 */
package app.alarm.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ads.AdManager
import app.alarm.data.AlarmEntity
import app.alarm.info
import app.alarm.warn
import app.analytics.AnalyticsManager
import app.db.LocalDataRepository
import app.image.Logger2
import app.image.PermissionManager
import app.notification.BraleTraHelper
import app.prefs.SharedPrefs
import app.screentime.overlay.NotificationCoroutine
import app.ui.habitbuilder.reminders.HandlerType
import app.notify.NotificationUtil
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.HabitDetailsSingleTaskActivity
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HabitBuilderAlarmHandler(
        notifationUtil: NotificationUtil,
        private val localDataRepository : LocalDataRepository,
        context : Context,
        logger: Logger2,
        private val analytics: AnalyticsManager,
        private val braleTraHelper: BraleTraHelper,
        private val permissionHelper: PermissionManager,
        private val sharedPref: SharedPrefs,
        private val adManager: AdManager,
) : AlarmHandler(notifationUtil, context, logger) {



    override suspend fun handleAlarm(alarmEntity: AlarmEntity) {
        logger.info("HabitBuilderAlarmHandler", "Executing Alarm..")
        // A null task sends control to the run block at the end, so no notification is posted for
        // an alarm whose task no longer exists.
        localDataRepository.taskDao().getById(alarmEntity.taskId)?.let{ task ->

            val id = alarmEntity.id.toInt()
            val theme = FEATURES.HABIT_BUILDER_FEATURE.theme

            val args = Bundle()
            args.putLong("reminder_id", alarmEntity.id)
            args.putLong("task_id", task.id)
            args.putInt("notif_id", id)

            val singleTaskIntent = Intent(context, HabitDetailsSingleTaskActivity::class.java)
            singleTaskIntent.putExtra("theme_id", theme)
            // Fragment to show inside the details screen
            singleTaskIntent.putExtra("fragment_id", 9)
            singleTaskIntent.putExtra("fragment_bundle", args)

            // Starting an activity from a non-Activity context, such as a service or receiver,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                singleTaskIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // The request code is the task id while the notification id is the alarm id, so
            // several alarms for one task share one pending intent slot.
            val singleTaskPi = getActivityPendingIntent(task.id.toInt(), singleTaskIntent)

            val channel = "Habit_Builder_Channel"
            // Alarms whose type equals HandlerType.HOME_TASKER get the stay_organised title, and
            // all other types get the habit builder subheading.
            val title = getStringById(
                    if(alarmEntity.type == HandlerType.HOME_TASKER.value){
                        R.string.stay_organised
                    }else {
                        R.string.habit_builder_subheading
                    })
            val timeText = alarmEntity.describeSchedule(context)
            val message = "${getStringById(R.string.time_for)} : $timeText"

            val builder = notificationUtil.buildNotificationBuilder(
                channel, message, title, alarmEntity.isRecurring(), true)


            logger.info("HabitBuilderAlarmHandler", "Executing Alarm.. $message")

            // With the overlay enabled, the notification is posted first and the overlay is then
            // started on the main thread.
            if (permissionHelper.isOverlayNotificationEnabled(sharedPref)) {
                builder.setContentIntent(singleTaskPi)
                val notif = builder.build()
                notificationUtil.notify(id, notif)
                withContext(Dispatchers.Main) {
                    // Because of GlobalScope.launch, withContext returns right after launching, so
                    // handleAlarm does not wait for the overlay to finish.
                    GlobalScope.launch(Dispatchers.Main) {
                        NotificationCoroutine(
                            context,
                            theme,
                            FEATURES.HABIT_BUILDER_FEATURE.icon,
                            message,
                            title,
                            singleTaskIntent,
                            id, analytics
                        ).invoke()
                    }
                }
            } else {
                // When braleTraHelper is enabled, the notification is given a full-screen intent
                // instead of a tap-only content intent.
                if (braleTraHelper.isEnabled()) {
                    builder.setFullScreenIntent(singleTaskPi, true)
                } else {
                    builder.setContentIntent(singleTaskPi)
                }
                val n = builder.build()
                notificationUtil.notify(id, n)
            }
        } ?: run {
            analytics.logDevStatEvent("reminder_task_missing_habit_builder")
            logger.warn("HabitBuilderAlarmHandler", "ReminderTask Not found ${alarmEntity.taskId}")
        }
    }


    override fun onAlarmCreated(alarmEntity: AlarmEntity) {
        logger.info("HabitBuilderAlarmHandler", "onAlarmUpdated")
    }

    override fun onAlarmUpdated(alarmEntity: AlarmEntity) {
        logger.info("HabitBuilderAlarmHandler", "onAlarmUpdated")
    }

    /**
     * Cancels using the same alarm-id-derived notification id that handleAlarm posted with.
     */
    override suspend fun onTurnedOff(alarmEntity: AlarmEntity) {
        logger.info("HabitBuilderAlarmHandler", "onTurnedOff")
        notificationUtil.cancel(alarmEntity.id.toInt())
    }

}
