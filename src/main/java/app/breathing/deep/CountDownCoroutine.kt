package app.breathing.deep

import android.widget.TextView
import kotlinx.coroutines.delay

private suspend fun DeepBreathingFragment.countDownCoroutine(
    view: TextView,
    seconds: Int,
    prefix: String
) =
    run loop@{
        var secondsLeft = seconds
        while (secondsLeft > 0 && playing && view.isAttachedToWindow) {
            view.text = prefix + formatSeconds(secondsLeft)
            delay(1_000)
            secondsLeft--
        }
        // Only a finished countdown resets and releases; stopping or detaching keeps the session,
        // and seconds <= 0 resets immediately.
        if (secondsLeft <= 0) {
            resetSession()
            viewModel.releaseBindings()
        }
    }
