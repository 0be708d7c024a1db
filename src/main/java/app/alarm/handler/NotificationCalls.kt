package app.alarm.handler

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.analytics.AnalyticsManager
import app.notify.NotificationUtil
import app.ui.habitbuilder.reminders.HandlerType
import app.screentime.overlay.NotificationCoroutine

/*
 * The notification calls of the alarm handlers, in the names they use, on NotificationUtil and on
 * the overlay coroutine.
 */

fun NotificationUtil.notify(id: Int, notification: Notification) = showNotification(id, notification)

fun NotificationUtil.cancel(id: Int) = cancelNotification(id)

fun NotificationUtil.createNotification(
    channelId: String, title: String, text: String, pendingIntent: PendingIntent, icon: Int, autoCancel: Boolean
): Notification = buildNotification(channelId, title, text, pendingIntent, icon, autoCancel)

fun NotificationUtil.getNotification(
    channelId: String, title: String, text: String, pendingIntent: PendingIntent, icon: Int, autoCancel: Boolean
): Notification = buildNotification(channelId, title, text, pendingIntent, icon, autoCancel)

/** The builder with the default icon; the caller sets the content intent. */
fun NotificationUtil.buildNotificationBuilder(
    channelId: String, title: String, text: String, autoCancel: Boolean, highPriority: Boolean
): NotificationCompat.Builder = buildBuilder(channelId, title, text, autoCancel = autoCancel, highPriority = highPriority)

/** The overlay coroutine of a notification, to be run with [invoke]. */
@Suppress("FunctionName")
fun NotificationCoroutine(
    context: Context, themeResId: Int, iconRes: Int, heading: String?, subheading: String?, intent: Intent,
    notificationId: Int, analytics: AnalyticsManager
) = NotificationCoroutine(context, themeResId, iconRes, heading, subheading, intent, notificationId, analytics, null)

/** Shows the overlay; call it on the main thread. */
fun NotificationCoroutine.invoke() {
    invokeSuspend(Unit)
}

/** The handler type's number, as AlarmEntity.featureId holds it. */
val HandlerType.value: Int
    get() = order
