/*
 * A dialog fragment that injects its repository, builds a score report off the main thread and
 * shows the score plus one list row per category. The summary text uses the report's correct and
 * total counts. Each category's pair of counts becomes an ActionSlide row, and two divider items
 * frame the rows. A button reopens the quiz screen for this repository, and the icon dismisses the
 * dialog.
 */
package app.facts.ui

import android.os.Bundle
import android.view.View
import app.base.CoroutineUtils
import app.model.ActionSlide
import app.model.CardStyle
import app.model.ContentPosition
import app.model.DividerItem.INSTANCE as DividerItem
import app.model.DividerItem2.INSTANCE as DividerItem2
import app.model.ListItem
import app.navigation2.IntentFactory
import app.quiz.gkquestions.GkQuestionRepository
import app.quiz.gkquestions.ReportGenerator
import app.ui.adapter.FeatureAdapter
import app.ui.binding.GkReportLayoutBinding
import app.ui.dialog.FeatureDialogFragment
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GeneralKnowledgeReportFragment :
    FeatureDialogFragment(
        R.layout.gk_report_layout,
        2,
        true,
        "GeneralKnowledgeReportDialogFragment",
        FEATURES.GENERAL_KNOWLEDGE_FEATURE
    ) {

    lateinit var views: GkReportLayoutBinding

    lateinit var repo: GkQuestionRepository

    override fun releaseBindings() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the coroutine below reads repo, which is lateinit and throws if it is
        // still unset.
        component.injectGeneralKnowledgeReportFragment(this)

        // Binds only the subtree under content_parent_cons_lay, not the whole root view.
        views = GkReportLayoutBinding.bind(view.findViewById(R.id.content_parent_cons_lay))


        // Load report + build UI
        uiScope.launch {
            views.genericLoaderParent.genericLoaderParent.visibility =  View.VISIBLE
            // Report generation runs on the Default dispatcher. The block then resumes in the
            // launching scope, so the view updates below run there.
            val report = withContext(Dispatchers.Default) {
                ReportGenerator(repo)
            }

            // Summary text
            val summary = getString(
                R.string.report_score_sup_sub,
                report.correct,
                report.total
            )
            CoroutineUtils.setHtmlText(views.scoreTv, summary)

            // Build category rows
            val games = report.countsByCategory.map { (category, counts) ->
                ActionSlide(
                    category.iconRes,
                    0,
                    buildString {
                        // Label is the category title, two spaces, then first / second, e.g.
                        // counts (3, 5) give "Title  3 / 5".
                        append(getString(category.titleRes))
                        append("  ")
                        append(counts.first)
                        append(" / ")
                        append(counts.second)
                    },
                    contentPosition = ContentPosition.CONTENT_MID,
                    cardStyle = CardStyle.DEFAULT
                )
            }.run {
                // Uses toMutableList<Any> because the list mixes ActionSlide rows with divider
                // objects. Inserting at 0 puts DividerItem2 above every row, and DividerItem goes
                // last.
                toMutableList<Any>().apply {
                    add(0, DividerItem2)
                    add(DividerItem)
                }
            }

            // RecyclerView
            views.recyclerView.apply {
                adapter = FeatureAdapter(baseActivity, "GeneralKnowledgeReportDialogFragment")
                    .also { it.submitList(games) }
            }
            views.genericLoaderParent.genericLoaderParent.visibility =  View.GONE

            // Buttons
            views.button.setOnClickListener {
                adHolder.logEvent("gk_show_answers")

                // Resets the repository's index before launching. The mode extra of 1 sets this
                // launch apart from the prepare step's launch, which passes an empty Bundle.
                repo.index = 0
                baseActivity.startActivity(
                    IntentFactory.buildIntent(
                        37,
                        FEATURES.GENERAL_KNOWLEDGE_FEATURE.theme,
                        baseActivity,
                        Bundle().apply { putInt("mode", 1) }
                    )
                )
            }

        }

        // Set outside the coroutine, so the dialog can be dismissed while the report is still
        // loading.
        views.icon.setOnClickListener { dismissFromActivity() }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
