/*
 * Wraps LottieAnimationView with the calls the word games use and gives it a fixed resting state.
 * reset cancels any run, sets repeats to zero, reloads the looking-down asset, limits playback to
 * frames LOOK_DOWN_FROM to LOOK_DOWN_TO, and parks on the first of them.
 */
package `in`.velmevia.besuccessful.ui.word_games

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * The owl of the word games. It starts looking down at the letters; the games switch it to the
 * "yes" or "blush" animation for a found word, and [playIncorrect] and [reset] bring the looking
 * down animation back.
 */
class MiroNexOwlLottie @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        setAnimation(LOOKING_DOWN)
    }

    val isPlaying: Boolean
        get() = isAnimating

    /** How many times the animation plays again after the first run; -1 repeats forever. */
    var repeat: Int
        get() = repeatCount
        set(value) {
            repeatCount = value
        }

    fun play() {
        playAnimation()
    }

    fun pause() {
        pauseAnimation()
    }

    /**
     * The frame limits stay after the call, so a later play keeps to them until reset sets new
     * ones.
     */
    fun playRange(minFrame: Int, maxFrame: Int) {
        setMinAndMaxFrame(minFrame, maxFrame)
        playAnimation()
    }

    /** Back to the still owl looking down, with no repeats. */
    fun reset() {
        cancelAnimation()
        repeatCount = 0
        setAnimation(LOOKING_DOWN)
        setMinAndMaxFrame(LOOK_DOWN_FROM, LOOK_DOWN_TO)
        frame = LOOK_DOWN_FROM
    }

    /** The owl looks down again, once, at a wrong word. */
    fun playIncorrect() {
        // Resetting first makes the run start at LOOK_DOWN_FROM and play once, whatever repeat or
        // range was set before.
        reset()
        playAnimation()
    }

    private companion object {
        const val LOOKING_DOWN = "owl_looking_down_lottie.json"
        const val LOOK_DOWN_FROM = 14
        const val LOOK_DOWN_TO = 44
    }
}
