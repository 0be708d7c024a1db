/*
 * Checks a submitted word against wordProvider and gives feedback: a hit is scored, animated,
 * sounded and added to usedWords; a miss plays an error sound, shakes the input row and plays the
 * owl's incorrect animation.
 */
package app.ui.wordtap

import app.image.AnimationHelper
import kotlinx.coroutines.CoroutineScope
import `in`.goodapp.productivity.R

suspend fun WordTapGameDialogFragment.checkWordInDB(checkChars: String) {

    val result = wordProvider.isWordInDb(checkChars)


    if (result) {
        // Example: a 3-letter word earns 75 points; a 5-letter word earns 125 plus a 50-point
        // bonus, so 175.
        val points = 25 * checkChars.length + if (checkChars.length >= 4) checkChars.length * 10 else 0

        animatePlusScore(" + $points") {
        }
        score += points
        updateScore()

        AnimationHelper.`startDefaultBeatAnimation$default`(AnimationHelper.instance, views.userCharLl, 0L, 1)

        playSound(R.raw.mp3_word_wizard_correct)
        views.owl.apply {
            setAnimation("owl_yes_lottie.json")
            playRange(70, 180)
        }
            usedWords.add(checkChars)


    } else {
        playSound(R.raw.mp3_word_wizard_incoreect)
        views.userCharLl.startAnimation(shakeAnimation)
        views.owl.playIncorrect()

    }

}

/** [checkWordInDB] as a coroutine body that Java can hand to launch. */
class WordCheckCoroutine @JvmOverloads constructor(
    private val fragment: WordTapGameDialogFragment,
    private val word: String,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.checkWordInDB(word)
}
