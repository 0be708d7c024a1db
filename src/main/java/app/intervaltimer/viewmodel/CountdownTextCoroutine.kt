/*
 * Counts a text view down once per second from totalSeconds, writing the prefix plus the formatted
 * remaining seconds. It stops early if the playing fragment has no current state or the view is
 * detached from its window.
 */
package app.intervaltimer.viewmodel

import android.widget.TextView
import app.base.CoroutineUtils

class CountdownTextCoroutine(
    private val view: TextView,
    private val totalSeconds: Int,
    private val prefix: String,
    private val playing: IntervalTimerPlayingFragment,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java caller uses (the completion before the fragment is unused). */
    constructor(view: TextView, totalSeconds: Int, prefix: String, completion: kotlin.coroutines.Continuation<*>?, playing: IntervalTimerPlayingFragment) : this(view, totalSeconds, prefix, playing)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        var remaining = totalSeconds
        // With totalSeconds 3 the text shows 3, then 2, then 1, and the loop then exits, so the
        // last shown value stays. A total of zero or less writes nothing.
        while (remaining > 0) {
            if (!playing.hasCurrentState) {
                return
            }
            if (!view.isAttachedToWindow) {
                return
            }
            view.text = prefix + CoroutineUtils.formatSeconds(remaining)
            CoroutineUtils.delayMillis(1000)
            remaining--
        }
    }
}
