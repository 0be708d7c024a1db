/*
 * Plays a swipe hint animation on the fragment's lottie view, waits 1850 ms, then cancels it and
 * hides the view.
 */
package app.ui.swipe

import android.view.View
import app.base.CoroutineUtils
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName", "unused")
private suspend fun TwoZeroFourEightFragment.playSwipeAnimation() {
    views.lottie.apply {
        setAnimation("swipe_left_hand_lottie.json")
        visibility = View.VISIBLE
        playAnimation()
        repeatCount = 1
    }
    // The fixed delay, not the end of the animation, decides when the view is hidden.
    CoroutineUtils.delay(1850)
    views.lottie.apply {
        cancelAnimation()
        visibility = View.GONE
    }
}

/** [playSwipeAnimation] as a coroutine body that Java can hand to launch. */
class PlaySwipeAnimationCoroutine @JvmOverloads constructor(
    private val fragment: TwoZeroFourEightFragment,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.playSwipeAnimation()
}
