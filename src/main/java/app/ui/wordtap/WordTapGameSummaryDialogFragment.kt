/*
 * Shows the end-of-game summary: reads score, minutes and words from the fragment arguments,
 * formats them into the summary text, plays the owl animation five times, and wires OK to dismiss
 * and share to capture the content view. It also calls user.recordFeatureTimepass for the word tap
 * feature and opens HighMomentDialogFragment when that feature is locked.
 */
package app.ui.wordtap

import android.os.Bundle
import android.view.View
import app.base.CoroutineUtils
import app.ui.binding.WordTapSummaryBinding as WordTapSummaryPostGameBinding
import app.ui.dialog.FeatureDialogFragment
import app.ui.explainer.HighMomentDialogFragment
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.launch

class WordTapGameSummaryDialogFragment :
    FeatureDialogFragment(R.layout.word_tap_summary_post_game, 2, logtag = "WordTapGameSummaryDialogFragment", feature = FEATURES.WORD_TAP_GAME_FEATURE) {
    companion object {
        const val DEFAULT_ZERO = 0
    }
    override fun releaseBindings() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var score: Int = DEFAULT_ZERO
    private var minutes: Int = DEFAULT_ZERO
    private var words: Int = DEFAULT_ZERO


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments, or any missing key, leave the value at 0.
        arguments?.let {
            score = it.getInt("score", DEFAULT_ZERO)
            minutes = it.getInt("minutes", DEFAULT_ZERO)
            words = it.getInt("words", DEFAULT_ZERO)
        }
        // Binds from the content_parent child rather than the root view; that same view is what
        // gets captured for sharing.
        val views = WordTapSummaryPostGameBinding.bind(view.findViewById(R.id.content_parent))

        views.gameSummaryTv.text = getString(R.string.word_tap_summary, score, minutes, words)
        views.owl.run { repeat = 5; play() }

        views.okBtn.setOnClickListener {
            dismissFromActivity()
        }
        views.actionShare.setOnClickListener {
            adHolder.logEvent("word_tap_summary_shared")
            scope.launch {
                CoroutineUtils.shareView(views.contentParent, "WordTapGameSummaryDialogFragment", baseActivity.window)
            }
        }
        user.recordFeatureTimepass(FEATURES.WORD_TAP_GAME_FEATURE.name)
        if(user.isFeatureLocked(FEATURES.WORD_TAP_GAME_FEATURE)){
            HighMomentDialogFragment.launch(FEATURES.WORD_TAP_GAME_FEATURE, baseActivity)
        }
    }
}
