package app.ui.swipe

import android.view.View
import app.base.CoroutineUtils

@Suppress("FunctionName", "unused")
private suspend fun TwoZeroFourEightFragment.playSwipeAnimation() {
    views.lottie.apply {
        setAnimation("swipe_left_hand_lottie.json")
        visibility = View.VISIBLE
        playAnimation()
        repeatCount = 1
    }
    // The hand is hidden after a fixed 1850 ms, whether or not playback has finished.
    CoroutineUtils.delay(1850)
    views.lottie.apply {
        cancelAnimation()
        visibility = View.GONE
    }
}
