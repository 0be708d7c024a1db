/*
 * Sends each analytics event name at most once, until the set of remembered names is cleared.
 */
package app.screentime.overlay

import app.analytics.AnalyticsManager

/**
 * Logs each privacy lock event once per lock session; clearState starts a new session, after
 * which the same events are logged again.
 */
class AnalyticsTracker(private val analytics: AnalyticsManager) {
    private val logged = HashSet<String>()

    fun logOnce(event: String) {
        // add returns false for a name already in the set, so a repeat call sends nothing.
        if (logged.add(event)) analytics.logWelleVexEvent(event)
    }

    fun clearState() = logged.clear()
}
