package `in`.velmevia.besuccessful.features.todo_checklist

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.alarm.AbstractAlarmReceiver
import app.ads.AdManager
import app.routine.TodoManager
import app.image.PermissionManager
import app.navigation2.IntentFactory
import app.screentime.overlay.showOverlayNotification
import app.notify.NotificationUtil
import app.prefs.SharedPrefs

import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import `in`.velmevia.besuccessful.other.FEATURES

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TodoAlarmBroadcastReceiver : AbstractAlarmReceiver() {
    @Inject
    lateinit var notificationUtil: NotificationUtil

    @Inject
    lateinit var permissionHelper: PermissionManager

    @Inject
    lateinit var pref: SharedPrefs

    @Inject
    lateinit var manager: TodoManager

    @Inject
    lateinit var admanager: AdManager

    override fun onAlarm(context: Context, intent: Intent?, finishListener: () -> Unit): String {
        // A null intent ends the alarm at once, before injection, through finishListener.
        intent ?: kotlin.run { finishListener(); return "TodoAlarmBroadcastReceiver" }
        (context.applicationContext as BeSuccessfullApplication).appComponent.injectTodoAlarmBroadcastReceiver(this)

        // Matches the "feature" extra against enum names, and only the two to-do features are
        // accepted; any other or absent value ends the alarm early.
        val feature: FEATURES? = when(intent.getStringExtra("feature")){
            FEATURES.TODAY_TODO_FEATURE.name -> FEATURES.TODAY_TODO_FEATURE
            FEATURES.ROUTINE_FEATURE.name -> FEATURES.ROUTINE_FEATURE
            else -> null
        }
        if(feature == null){
            finishListener()
            return "TodoAlarmBroadcastReceiver"
        }

        // Missing title and text fall back to the feature's heading and subheading resources. A
        // missing notif_id falls back to the feature ordinal, so such alarms share one id per
        // feature.
        val title = intent.getStringExtra("title") ?: context.getString(feature.heading)
        val text = intent.getStringExtra("text") ?: context.getString(feature.subHeading)
        val extraContent = intent.getStringExtra("filename") ?: ""
        val notifId = intent.getIntExtra("notif_id", feature.ordinal)

        val contentIntent: PendingIntent
        val navIntent:Intent

        val extraBundle = intent.getBundleExtra("bundle")?: Bundle()
        // Routine alarms open the routine screen with the passed bundle, or an empty one. Every
        // other feature opens today's to-do screen.
        when(feature.ordinal){
            FEATURES.ROUTINE_FEATURE.ordinal -> {
                navIntent = IntentFactory.INSTANCE.createRoutineIntent(context, extraBundle)
            }
            else -> navIntent = IntentFactory.INSTANCE.createTodayTodoIntent(context)
        }

        // notifId is also the request code, so each notification id keeps its own PendingIntent,
        // and FLAG_UPDATE_CURRENT refreshes its extras when it is reused.
        contentIntent = PendingIntent.getActivity(context, notifId, navIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        //the overlay notification is shown only if the overlay permission is present
        if(permissionHelper.isOverlayNotificationEnabled(pref)){
            showOverlayNotification(
                context, feature.theme, feature.icon,
                title, text,
                navIntent,
                notifId,
                analytics,
                admanager
            )
        }

        val notification = notificationUtil.buildNotification(
            "Habit_Builder_Channel", title,
            text, contentIntent,
            feature.icon,
            true
        )
        notificationUtil.showNotification(notifId, notification)
        // finishListener waits for runFeature to finish on the IO dispatcher, so the alarm stays
        // open until that work ends. The analytics event below is logged before then.
        GlobalScope.launch(Dispatchers.IO){
            manager.runFeature(feature, extraContent)
            finishListener()
        }
        analytics.logGoodAppEvent("today_todo_alarm_executed")
        return "TodoAlarmBroadcastReceiver"
    }

}
