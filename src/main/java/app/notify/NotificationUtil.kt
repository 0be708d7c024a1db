/*
 * Wraps the system NotificationManager for a given Context. ensureChannel creates a channel once
 * on Android 8.0 and later, buildBuilder and buildNotification assemble compat notifications, and
 * showNotification and cancelNotification post and remove them by id. On those versions a
 * notification is posted to its channel id, so ensureChannel for that id must come first.
 * Cancelling also removes the floating head overlay when its dragState matches the cancelled id.
 * The companion lets Java callers pick default arguments through a bit mask.
 */
package app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.screentime.overlay.FloatingHeadOverlay
import app.screentime.overlay.RemoveFloatingHeadTask
import kotlinx.coroutines.CoroutineScope
import `in`.goodapp.productivity.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationUtil(val context: Context) {
    /**
     * Fetched once, when this object is constructed.
     */
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun ensureChannel(channelId: String, name: String, importance: Int, showBadge: Boolean = false) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creates a channel only when the id is unknown, so a later call with another name,
            // importance or badge setting leaves the existing channel unchanged.
            if(notificationManager.getNotificationChannel(channelId) == null) {
                val channel = NotificationChannel(channelId, name, importance).apply {
                    this.setShowBadge(showBadge)
                }
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Same as buildBuilder, plus the tap intent, built straight into a Notification.
     */
    fun buildNotification(channelId: String, title: String, text: String, pendingIntent: PendingIntent,
                          icon: Int = R.drawable.ic_notif_default_24dp, autoCancel: Boolean = false,
                          highPriority: Boolean = true,
                          ): Notification {
        val builderCompat = buildBuilder(channelId, title, text, icon, autoCancel, highPriority)
        builderCompat.setContentIntent(pendingIntent)
        return builderCompat.build()
    }

    fun buildBuilder(channelId: String, title: String, text: String,
                          icon: Int = R.drawable.ic_notif_default_24dp, autoCancel: Boolean = false,
                          highPriority: Boolean = true,
                          ): NotificationCompat.Builder {
        val builderCompat = NotificationCompat.Builder(context, channelId)
        builderCompat.setContentTitle(title)
        builderCompat.setContentText(text)
        builderCompat.setSmallIcon(icon)
        builderCompat.setAutoCancel(autoCancel)
        // True maps to PRIORITY_DEFAULT and false to PRIORITY_LOW, so nothing here sets a higher
        // priority; on Android 8.0 and later the channel's importance applies instead.
        builderCompat.setPriority(if (highPriority) Notification.PRIORITY_DEFAULT else Notification.PRIORITY_LOW)

        return builderCompat
    }

    fun cancelNotification(id: Int) {
        notificationManager.cancel(id)
        // Overlay removal is launched on the main dispatcher in GlobalScope only when dragState
        // equals this id and a view exists; it runs asynchronously, so it may finish after this
        // method returns.
        if(FloatingHeadOverlay.dragState == id && FloatingHeadOverlay.overlayView != null) {
            GlobalScope.launch(Dispatchers.Main, block = RemoveFloatingHeadTask(null) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun showNotification(id: Int, notification: Notification) {
        // Posting again with the same id replaces the earlier notification.
        notificationManager.notify(id, notification)
    }

    /** [showNotification] under the name the app block notification calls. */
    fun show(id: Int, notification: Notification) = showNotification(id, notification)

    /**
     * Worked example: createBuilder with mask 0 uses the passed icon, autoCancel and highPriority,
     * while mask 56 (8 + 16 + 32) gives the default icon, autoCancel false and highPriority true
     * whatever was passed; buildNotification reads the same three choices from bits 16, 32 and 64.
     */
    companion object {
        /** Java form of [buildBuilder] with Kotlin's default mask: bit 8 icon, 16 autoCancel, 32 highPriority take their defaults. */
        @JvmStatic
        fun createBuilder(util: NotificationUtil, channelId: String, title: String, text: String, icon: Int,
                          autoCancel: Boolean, highPriority: Boolean, mask: Int): NotificationCompat.Builder =
            util.buildBuilder(channelId, title, text, if (mask and 8 != 0) R.drawable.ic_notif_default_24dp else icon,
                mask and 16 == 0 && autoCancel, mask and 32 != 0 || highPriority)

        /** Java form of [buildNotification] with Kotlin's default mask: bit 16 icon, 32 autoCancel, 64 highPriority. */
        @JvmStatic fun buildNotification(util: NotificationUtil, channelId: String, title: String, text: String, pendingIntent: PendingIntent, icon: Int, autoCancel: Boolean, highPriority: Boolean, mask: Int): Notification = util.buildNotification(channelId, title, text, pendingIntent, if (mask and 16 != 0) R.drawable.ic_notif_default_24dp else icon, mask and 32 == 0 && autoCancel, mask and 64 != 0 || highPriority)
    }
}
