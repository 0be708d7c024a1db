/*
 * Gates app-details analytics with one flag. The first shouldTrack call sets the flag and returns
 * true, and later calls return false until onAppDetailsShown clears it. The context and reason do
 * not change the answer.
 */
package app.blocker

import android.content.Context
import androidx.annotation.StringRes
import app.analytics.AnalyticsManager

/**
 * Keeps the parental lock's app-details events to one per showing of the block screen:
 * [shouldTrack] is true only for the first block of a showing, [isEnabled] tells that a showing is
 * open, and [onAppDetailsShown] closes it.
 */
class AnalyticsWrapper(@Suppress("unused") private val analytics: AnalyticsManager) {
    private var tracking = false

    @Suppress("UNUSED_PARAMETER")
    fun shouldTrack(context: Context, @StringRes reason: Int): Boolean {
        if (tracking) return false
        tracking = true
        return true
    }

    fun isEnabled(): Boolean = tracking

    fun onAppDetailsShown() {
        tracking = false
    }
}
