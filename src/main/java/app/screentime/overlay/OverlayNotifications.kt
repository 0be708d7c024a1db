/*
 * Turns a screen-time reading into an on-screen overlay. The reminder extension fills in the
 * screen reminder feature's theme, icon, heading and formatted duration. The generic function then
 * launches the overlay's coroutine on the main thread. The launch is fire-and-forget in
 * GlobalScope, so no caller's lifecycle cancels it.
 */
package app.screentime.overlay

import android.content.Context
import android.content.Intent
import app.ads.AdManager
import app.analytics.AnalyticsManager
import app.base.formatDuration
import app.image.NotificationIds
import app.navigation2.IntentFactory
import `in`.velmevia.besuccessful.other.FEATURES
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
    // NotificationCoroutine is cast to the launch block type so that launch runs it as its body on
    // Dispatchers.Main.
    @Suppress("UNCHECKED_CAST")
    GlobalScope.launch(
        Dispatchers.Main,
        block = NotificationCoroutine(context, themeResId, iconRes, heading, subheading, intent, notificationId, analytics, null)
            as suspend CoroutineScope.() -> Unit
    )
}

/**
 * The screen has been on for [seconds] since the last screen reminder: shows the reminder overlay
 * with the screen reminder's theme and icon and the time spent; its button opens the app.
 */
fun ReminderOverlay.processNewScreenTime(context: Context, seconds: Int) {
    val feature = FEATURES.SCREEN_REMINDER_FEATURE
    // Mask 14 marks the last three intent arguments as defaulted, so only the context is really
    // given; the 0 and both nulls are ignored.
    showOverlayNotification(
        context, feature.theme, feature.icon,
        context.getString(feature.heading), formatDuration(seconds),
        IntentFactory.`createDefaultIntent$default`(IntentFactory.INSTANCE, context, 0, null, null, 14),
        NotificationIds.codeMinus2, analytics, adManager
    )
}
