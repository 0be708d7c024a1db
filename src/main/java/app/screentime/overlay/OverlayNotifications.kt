package app.screentime.overlay

import android.content.Context
import android.content.Intent
import app.ads.AdManager
import app.analytics.AnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shows the notification overlay (see [NotificationCoroutine]) in the theme [themeResId] with [iconRes],
 * [heading] and [subheading]; its button opens [intent].
 */
@Suppress("UNUSED_PARAMETER")
fun showOverlayNotification(
    context: Context, themeResId: Int, iconRes: Int, heading: String, subheading: String,
    intent: Intent, notificationId: Int, analytics: AnalyticsManager, adManager: AdManager
) {
    @Suppress("UNCHECKED_CAST")
    GlobalScope.launch(
        Dispatchers.Main,
        block = NotificationCoroutine(context, themeResId, iconRes, heading, subheading, intent, notificationId, analytics, null)
            as suspend CoroutineScope.() -> Unit
    )
}
