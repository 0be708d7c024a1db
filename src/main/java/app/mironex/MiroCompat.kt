package app.mironex

import app.di.AppComponent2
import app.ui.dialog.FeatureDialogFragment
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.other.FEATURES

/** Members injection of the game screen. */
internal fun AppComponent2.inject(fragment: MiroNexSwipeGameFragment) = injectMiroNexSwipeGameFragment(fragment)

/** Members injection of the post-game summary. */
internal fun AppComponent2.inject(fragment: MiroNexGameSummaryDialogFragment) = injectMiroNexSummaryDialogFragment(fragment)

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
