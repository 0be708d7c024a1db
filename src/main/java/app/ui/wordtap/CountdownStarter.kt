/*
 * Counts a 180-second round down on the fragment's timer view inside its lifecycle scope, then
 * finishes and dismisses the game if time ran out while the game was still active.
 */
package app.ui.wordtap

import app.base.CoroutineUtils
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class CountdownStarter(val wordTapGameDialogFragment: WordTapGameDialogFragment) : Runnable {
  override fun run() {
    val timerTv = wordTapGameDialogFragment.views.timerTv
    wordTapGameDialogFragment.lifecycleScope.launch {
        // Round length in seconds
        var secondsRemaining = 180
        val viewRef = timerTv
        // An early exit, when the game ends or the view leaves the window, leaves secondsRemaining
        // above zero, so the finish step below is skipped.
        while (secondsRemaining > 0 && wordTapGameDialogFragment.gameActive && viewRef.isAttachedToWindow) {
            // The last value shown is 1; zero is never displayed.
            viewRef.text = CoroutineUtils.formatSeconds(secondsRemaining)
            CoroutineUtils.delayFor(1000)
            secondsRemaining--
        }

        // If loop finished due to time running out and game was still active
        if (secondsRemaining <= 0 && wordTapGameDialogFragment.gameActive && !wordTapGameDialogFragment.isDetached) {
            wordTapGameDialogFragment.finishGame()
            wordTapGameDialogFragment.dismissFromActivity()
        }
    }
  }
}
