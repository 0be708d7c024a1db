/*
 * Keeps the current answer state set and feeds it into the drawable state each time Android
 * rebuilds it, so setState must be followed by refreshDrawableState, as it is. Tint and text
 * colour are chosen in setState alone, from the same set.
 */
package `in`.velmevia.besuccessful.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.color.MaterialColors

/**
 * An answer option of a quiz. [setState] takes one of the state sets of the companion: the
 * button merges it into its drawable state (so state-list backgrounds follow it) and tints its
 * background: the theme's surface colour before an answer, grey once answered, green for the
 * correct answer and red for a wrong one. On those three fills the text is white.
 */
class QAButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var answerState: IntArray = stateNoAnswer
    /**
     * The colours from the button's style and attributes, read once here so that setting
     * stateNoAnswer can bring them back after white.
     */
    private val unansweredTextColors: ColorStateList = textColors

    fun setState(state: IntArray) {
        answerState = state
        // Sets are matched by content, so an equal fresh array works too; a non-empty set matching
        // none gets the surface tint with white text.
        backgroundTintList = when {
            state.contentEquals(stateCorrectAnswer) -> ColorStateList.valueOf(COLOR_CORRECT)
            state.contentEquals(stateIncorrectAnswer) -> ColorStateList.valueOf(COLOR_INCORRECT)
            state.contentEquals(stateAnswered) -> ColorStateList.valueOf(COLOR_ANSWERED)
            else -> ColorStateList.valueOf(MaterialColors.getColor(this, com.google.android.material.R.attr.colorSurface))
        }
        setTextColor(if (state.contentEquals(stateNoAnswer)) unansweredTextColors else ColorStateList.valueOf(Color.WHITE))
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Called from the super constructor, before answerState is set.
        @Suppress("SENSELESS_COMPARISON")
        val extra = if (answerState == null) stateNoAnswer else answerState
        // Asks for extra.size more slots so the merge has room for the answer flags.
        val state = super.onCreateDrawableState(extraSpace + extra.size)
        return mergeDrawableStates(state, extra)
    }

    companion object {
        @JvmField
        val stateNoAnswer = intArrayOf()

        @JvmField
        val stateAnswered = intArrayOf(android.R.attr.state_checked)

        /**
         * The two flags tell the states apart: answered is checked only, incorrect is activated
         * only, correct is both, and no answer is neither.
         */
        @JvmField
        val stateCorrectAnswer = intArrayOf(android.R.attr.state_checked, android.R.attr.state_activated)

        @JvmField
        val stateIncorrectAnswer = intArrayOf(android.R.attr.state_activated)

        /**
         * Opaque ARGB colours; toInt turns the literals, which do not fit an Int, into their Int
         * bit pattern.
         */
        private const val COLOR_ANSWERED = 0xFF616161.toInt()
        private const val COLOR_CORRECT = 0xFF2E7D32.toInt()
        private const val COLOR_INCORRECT = 0xFFC62828.toInt()
    }
}
