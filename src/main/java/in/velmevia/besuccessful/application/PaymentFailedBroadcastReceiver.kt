/*
 * Shows a retry-payment notification when its alarm fires, but only to a plain free user. It
 * injects its fields first, then logs an analytics event and builds a notification with a
 * localized title and text. Tapping the notification opens an activity through a PendingIntent.
 * Other users see nothing. finishListener is called and TAG is returned in both cases.
 */
package `in`.velmevia.besuccessful.application

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.ads.UserManager
import app.alarm.AbstractAlarmReceiver
import app.image.NotificationIds
import app.navigation2.IntentFactory
import app.notify.NotificationUtil
import `in`.goodapp.productivity.R
import javax.inject.Inject

/**
 * Receiver for payment Failed
 */
class PaymentFailedBroadcastReceiver : AbstractAlarmReceiver() {

    /**
     * Injected inside onAlarm; reading it before that call would throw because it is
     * lateinit.
     */
    @Inject
    lateinit var user: UserManager

    /**
     * Set by the same injection call as user.
     */
    @Inject
    lateinit var notificationUtil: NotificationUtil

    override fun onAlarm(context: Context, intent: Intent?, finishListener: () -> Unit): String {
        (context.applicationContext as BeSuccessfullApplication).appComponent.injectPaymentFailedBroadcastReceiver(this)
        if (user.isPlainFreeUser()) {

            analytics.logEvent("payment_failed_retry_notif_shown")


            val notificationId = NotificationIds.paymentFailed


            val notificationTitle = context.getString(R.string.tried_to_become_pro_user)
            val text = context.getString(R.string.retry_payment_for_pro_explain)


            // FLAG_UPDATE_CURRENT makes a repeat alarm reuse the PendingIntent with this request
            // code and refresh its extras. FLAG_IMMUTABLE stops the receiving side from altering
            // the intent.
            val intentPending = PendingIntent.getActivity(context,
                -6,
                IntentFactory.buildFamilyIntentWithDefaults(IntentFactory.INSTANCE, context, 0, "", "payment_failed_notif", 6),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // autoCancel dismisses the notification on tap, and the user can swipe it away.
            val notification: Notification = notificationUtil.buildNotification("Default_Channel",
                notificationTitle,
                text,
                intentPending, autoCancel = true
            )


            // The id is fixed, so a later alarm replaces this notification instead of adding a
            // second one.
            notificationUtil.showNotification(notificationId, notification)
        }

        // Reached for every user, including those who are shown no notification.
        finishListener.invoke()
        return TAG
    }

    companion object {
        private const val TAG = "PaymentFailedBroadcastReceiver"
    }
}
