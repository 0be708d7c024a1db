/*
 * Counts down once per second on a TextView while the fragment's game runs and the view stays
 * attached, then finishes the game only when time runs out, showing summary, sound and idle state
 * if the fragment is still attached and playing.
 */
package app.mironex

import android.widget.TextView
import app.base.CoroutineUtils
import `in`.goodapp.productivity.R
import kotlinx.coroutines.delay

suspend fun countDown(
    view: TextView,
    initialTimeInSeconds: Int,
    prefixedTime: String,
    fragment: MiroNexSwipeGameFragment
) {
    // A start of 0 or below skips the loop and finishes at once, while an early stop leaves a
    // positive count, so nothing is finished.
    var secondsRemaining = initialTimeInSeconds
    while (secondsRemaining > 0 && fragment.gameInProgress && view.isAttachedToWindow) {
        view.text = prefixedTime + CoroutineUtils.toTimerText(secondsRemaining)

        delay(1000L)

        secondsRemaining--
    }

    // Check Finish condition
    if (secondsRemaining <= 0) {
        val level = MiroNexSwipeGameFragment.currentLevel

        fragment.gameViewModel().finishGame()

        if (!fragment.isDetached && fragment.gameInProgress) {
            fragment.openSummary()

            fragment.playSound(R.raw.mp3_word_wizard_finished)

            fragment.showIdleState()
        }
    }
}
