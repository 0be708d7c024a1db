/*
 * Shows a per-second countdown on a TextView while the fragment is playing and the view is
 * attached, then resets the session and releases bindings when time runs out. CountDownCoroutine
 * wraps this as a suspend block taking a CoroutineScope.
 */
package app.breathing.deep

import android.widget.TextView
import app.base.formatSeconds
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

private suspend fun DeepBreathingFragment.countDownCoroutine(
    view: TextView,
    seconds: Int,
    prefix: String
) =
    run loop@{
        var secondsLeft = seconds
        // Stopping on pause or detach leaves secondsLeft above zero, so the reset below is
        // skipped.
        while (secondsLeft > 0 && playing && view.isAttachedToWindow) {
            view.text = prefix + formatSeconds(secondsLeft)
            delay(1_000)
            // With seconds = 3 the view shows 3, 2, 1, and the loop ends after about three
            // seconds.
            secondsLeft--
        }
        // Zero or negative seconds skip the loop entirely and reset at once.
        if (secondsLeft <= 0) {
            resetSession()
            releaseBindings()
        }
    }

/**
 * The countdown as a block for [app.base.CoroutineUtils.launchCoroutine], the form the Java fragment
 * starts it in; the continuation and second fragment argument are unused.
 */
class CountDownCoroutine(
    private val view: TextView,
    private val seconds: Int,
    private val prefix: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: DeepBreathingFragment,
    @Suppress("UNUSED_PARAMETER") owner: DeepBreathingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.countDownCoroutine(view, seconds, prefix)
}
