/*
 * Shows the end-of-game summary for the swipe game: it reads score, level, minutes and word count
 * from its arguments, fills the summary text and header views, wires the OK and share buttons,
 * records feature time and may open a dialog for a locked feature.
 */
package app.mironex

import android.os.Bundle
import android.view.View
import app.base.CoroutineUtils
import app.ui.binding.LinearButtonBinding as MiroNexSwipeGridSummaryPostGameBinding
import app.ui.dialog.FeatureDialogFragment
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.launch

class MiroNexGameSummaryDialogFragment : FeatureDialogFragment(
    R.layout.word_wizard_swipe_grid_summary_post_game,
    mode = 2,
    logtag = "MiroNexGameSummaryDialogFragment",
    feature = FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE
) {

    /**
     * These defaults remain when there are no arguments; otherwise each is overwritten from its
     * bundle key in onViewCreated.
     */
    private var score: Int = 0
    private var level: String = ""
    private var minutesPlayed: Int = 0
    private var overallWords: Int = 0

    companion object {
        const val TAG_ID = 0
    }

    override fun releaseBindings() {
        // No-op
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.injectMiroNexSummaryDialogFragment(this)
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            score = bundle.getInt("score", 0)
            level = bundle.getString("level", "")
            minutesPlayed = bundle.getInt("minutes", 0)
            overallWords = bundle.getInt("words", 0)
        }

        val binding = MiroNexSwipeGridSummaryPostGameBinding.bind(view.findViewById(R.id.content_parent))

        // The format arguments go in the order score, level, minutes, words, matching the four
        // fields read above.
        binding.gameSummaryTv.text = getString(R.string.word_wizard_summary,score, level, minutesPlayed, overallWords)

        // Setup upper half views
        val nested = binding.miroNexUpperHalf
        nested.owlView.setState(5)
        nested.plusScore.visibility = View.GONE
        nested.wordText.setText(R.string.word_wizard)

        // Setup Listeners
        binding.okBtn.setOnClickListener {
            dismissFromActivity()
        }

        binding.actionShare.setOnClickListener {
            adHolder.logEvent("summary_shared")
            // Sharing is a suspend call, so it runs in uiScope and captures contentParentLinLay as
            // the shared view.
            uiScope.launch {
                CoroutineUtils.shareView(binding.contentParentLinLay, "MiroNexGameSummaryDialogFragment", baseActivity.window)
            }
        }

        // Feature time is recorded every time the summary view is created, and the dialog below
        // opens only while the feature is locked.
        user.recordFeatureTimepass(FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE.name)

        if(user.isFeatureLocked(FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE)){
            baseActivity.showHighMomentDialog(FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE)
        }



    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
