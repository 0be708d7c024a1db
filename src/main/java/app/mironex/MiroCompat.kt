/*
 * Adapters that let the swipe word game call its helpers by the names it uses, forwarding to
 * members of the dialog, level, view model, views and activity. Most are one-line renames;
 * setWord, reset, applyPressOverlay, toTimeString and the owl's setState hold real logic.
 * setDifficultLevel lays out an empty grid of the level's size before a round, and setWord later
 * fills it with that round's letters. setWord takes the grid side as the square root of the word
 * length, truncated: 9 letters give a 3 by 3 grid, and 10 letters also give 3.
 */
package app.mironex

import app.ui.dialog.FeatureDialogFragment
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.other.FEATURES

/** The scope of the dialog's view lifecycle. */
internal val FeatureDialogFragment.uiScope get() = viewLifecycleScope

/** The level's name, shown as the heading of the level. */
internal val Difficulty.headingRes: Int get() = titleRes

/** The longest word the level asks for; a word this long ends the round's word. */
internal val Difficulty.wordLength: Int get() = maxWords

/** The game's view model. */
internal fun MiroNexSwipeGameFragment.gameViewModel(): MiroNexViewModel = viewModel

/** Offers the pro upgrade at a good moment of a locked feature (after a played game). */
internal fun BaseActivity.showHighMomentDialog(feature: FEATURES) =
    showProOnlyFeature(feature, R.string.pro_only_feature_details)

/** The owl and the word line of the game's upper half, under the names the summary uses. */
internal val app.ui.binding.MiroNexUpperHalfBinding.owlView get() = owl
internal val app.ui.binding.MiroNexUpperHalfBinding.wordText get() = word

/** Ends the round: the game goes back to idle (the fragment's count down shows the summary). */
internal fun MiroNexViewModel.finishGame() = gameState.postValue(app.image.PreparationIdle.INSTANCE)

/** Shows the round's letters: the word holds one letter per cell of the square grid. */
internal fun `in`.velmevia.besuccessful.view.word_maker.SwipeWordMakerGridView.setWord(word: String) =
    setLetters(word, kotlin.math.sqrt(word.length.toDouble()).toInt())

/** The play button shows its paused state. */
internal fun `in`.velmevia.besuccessful.ui.common.PlayPauseLottieAnim.setPause() = pause()

/** Back to the button's first state (nothing played or paused yet), so the next play() or pause() runs. */
internal fun `in`.velmevia.besuccessful.ui.common.PlayPauseLottieAnim.reset() {
    // Stops any running segment first, so an animation still playing cannot overwrite the frame
    // reset below.
    cancelAnimation()
    isPlaying = null
    progress = 0f
}

/**
 * Prepares an empty grid of the level's size; the letters of a round come later through setWord.
 */
internal fun `in`.velmevia.besuccessful.view.word_maker.SwipeWordMakerGridView.setDifficultLevel(level: Difficulty) =
    setLetters("", level.gridSize)

/**
 * Makes the view tappable: a pressed-state ripple with corners of [cornerDp] dp goes over it and a tap
 * runs [onClick].
 */
internal fun android.view.View.applyPressOverlay(cornerDp: Int, onClick: () -> Unit) {
    // The mask only shapes the ripple, so its colour never shows. The corner radius converts dp to
    // pixels: 8 dp at density 2.75 gives 22 px.
    val mask = android.graphics.drawable.GradientDrawable().apply {
        cornerRadius = cornerDp * resources.displayMetrics.density
        setColor(android.graphics.Color.WHITE)
    }
    // The ripple is set as the foreground with no content layer, so it draws in translucent black
    // over the view's own background and children.
    foreground = android.graphics.drawable.RippleDrawable(
        android.content.res.ColorStateList.valueOf(0x33000000), null, mask
    )
    setOnClickListener { onClick() }
}

/** The time spent on the game today (the tracker's summary minutes), in milliseconds. */
internal val app.alnenix.TimepassWarning.updatedTimeInMillis: Long
    get() = java.util.concurrent.TimeUnit.MINUTES.toMillis(spentMinutes.toLong())

/**
 * Milliseconds as a time text: [abbreviated] gives "1h 5m", otherwise a clock, "m:ss" or "h:mm:ss", or
 * "hh:mm:ss" with [leadingZero].
 */
internal fun Long.toTimeString(abbreviated: Boolean, leadingZero: Boolean): String {
    // Keeps whole seconds and drops the remainder: 3,725,999 ms gives 3725.
    val seconds = (this / 1000).toInt()
    return when {
        abbreviated -> app.base.formatDuration(seconds)
        // abbreviated is checked first and wins over leadingZero, and Locale.US keeps the digits
        // ASCII. 3725 s gives 01:02:05, and hours are not capped at 24.
        leadingZero -> String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
        else -> app.base.formatSeconds(seconds)
    }
}

/** The summary's owl (state 5) nods yes; any other state brings back the owl looking down. */
internal fun `in`.velmevia.besuccessful.ui.word_games.MiroNexOwlLottie.setState(state: Int) {
    // Plays only frames 70 to 180 of the yes animation asset.
    if (state == 5) {
        setAnimation("owl_yes_lottie.json")
        playRange(70, 180)
    } else {
        reset()
    }
}
