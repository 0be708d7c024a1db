/*
 * Shows a scrolling list of break-time activities grouped under headings: word games, mental
 * workouts, wellness, motivation and knowledge cards. When the view is created, the dialog injects
 * its repositories, binds the shared recycler layout and adds an overflow menu to the heading. A
 * coroutine then builds the item list, awaiting the suspend card builders that read the fact and
 * today-knowledge repositories. It hands the list to a FeatureAdapter, hides the loader, and may
 * open a feature requested through the arguments. Injection has to finish before that coroutine
 * starts, because the repositories are lateinit.
 */
package app.ui.goodtimepass

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.ui.dialog.FeatureDialogFragment
import app.repo.fact.FactRepository
import app.repository.knowledge.TodayKnowledgeRepository
import app.ui.binding.DialogFragmentWithRecyclerViewBinding
import app.model.ActionSlide
import app.model.CardStyle
import app.model.ContentPosition
import app.model.DividerItem.INSTANCE as DividerItem
import app.model.DividerItem2.INSTANCE as DividerItem2
import app.model.HeaderItem
import app.model.LayoutType
import app.model.LottieItem
import app.model.RichCardItem
import app.model.SpacerItem.INSTANCE as SpacerItem
import app.model.TextStyle
import app.navigation2.FeatureRouter
import app.navigation2.IntentFactory
import app.ui.adapter.FeatureAdapter
import app.dialog.ActionItem
import app.ui.todayknowledge.TodayKnowledgeDialog
import app.util.showPopupMenu
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.other.FEATURES
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Reuses the generic recycler dialog layout. The tag string is repeated as the adapter's tag in
 * onViewCreated.
 */
class GoodTimepassReminderDialog : FeatureDialogFragment(
    R.layout.dialog_fragment_with_recyclerview,
    behaviour = 2,
    tag = "GoodTimepassReminderDialog"
) {

    companion object {
        /**
         * Picks the first entry of a today-knowledge list for a card subtitle. It is read only
         * after an isNullOrEmpty check, so index 0 always exists at that point.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set by presenter.injectGoodTimepassReminderDialog in onViewCreated. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var todayKnowledgeRepository: TodayKnowledgeRepository

    @Inject
    lateinit var factRepository: FactRepository

    /**
     * Assigned only inside the coroutine, after the whole list is built. Until then, any access
     * throws.
     */
    lateinit var adapter: FeatureAdapter


    /**
     * Nothing to release here, because the view binding is a local in onViewCreated and never kept
     * in a field.
     */
    override fun releaseBindings() {

    }

    /**
     * Builds a card from one feature's icon, heading and intentCode, using the layout shared by
     * most cards in the list.
     */
    private fun featureItem(feature: FEATURES) = feature.let {
        ActionSlide(
            it.icon, it.heading, theme = it.intentCode,
            contentPosition = ContentPosition.CONTENT_MID,
            layoutType = LayoutType.LAYOUT_1,
            cardStyle = CardStyle.DEFAULT
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Must run before the coroutine below, which reads both injected repositories.
        presenter.injectGoodTimepassReminderDialog(this)
        // Binds from the content_dialog_cl child, not from the fragment's root view.
        val binding = DialogFragmentWithRecyclerViewBinding.bind(view.findViewById(R.id.content_dialog_cl))
        binding.heading.setText(R.string.good_break_of_the_day)
        // The arguments are left, top, right, bottom, so the overflow icon sits at the end of the
        // heading.
        binding.heading.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_vert_secondary_24dp, 0)
        binding.heading.setOnClickListener {
            showPopupMenu(baseActivity, listOf(ActionItem(R.string.reminder, R.drawable.ic_notification_filled_white_24dp, R.id.action_reminder))) {
                when (it.itemId) {
                    // The menu holds a single entry, and any other item id is ignored.
                    R.id.action_reminder -> FeatureRouter.navigate(FeatureRouter.INSTANCE, 22, baseActivity, FEATURES.GOOD_TIME_FEATURE, null, 8)
                }
            }
        }
        // Runs in uiScope because the fact and today-knowledge card builders suspend. The loader
        // stays visible while they run.
        uiScope.launch {
            binding.genericLoaderParent.genericLoaderParent.visibility = View.VISIBLE
            // Items appear in the order they are added. Each section follows the same pattern:
            // header, DividerItem2, cards, DividerItem, SpacerItem.
            val list = mutableListOf<Any>()
            list.add(LottieItem("chill_time_lottie.json", 0.45f, Int.MAX_VALUE, LayoutType.LAYOUT_2))
            list.add(HeaderItem(R.string.everyone_needs_a_break, textStyle = TextStyle.BIG, gravity = Gravity.CENTER))
            list.add(SpacerItem)
            list.add(
                RichCardItem(
                    R.drawable.ic_smile_shape_filled_black_24dp, R.string.quick_digest, R.string.timepass_with_knowledge_fun_and_learning,
                    theme = 65,
                    contentPosition = ContentPosition.CONTENT,
                    layoutType = LayoutType.LAYOUT_1,
                    style = TextStyle.BIG,
                    highlight = false
                )
            )
            list.add(HeaderItem(R.string.fun_with_english))
            list.add(DividerItem2)
            list.add(featureItem(FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE))
            list.add(featureItem(FEATURES.VOCAB_BUILDER_FEATURE))
            list.add(featureItem(FEATURES.WORD_TAP_GAME_FEATURE))
            list.add(DividerItem)
            list.add(SpacerItem)
            list.add(HeaderItem(R.string.mental_workout))
            list.add(DividerItem2)
            list.add(featureItem(FEATURES.TWOZERO_FOUREIGHT))
            list.add(featureItem(FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE))
            list.add(featureItem(FEATURES.TICTACTOE_GAME_FEATURE))
            list.add(DividerItem)
            list.add(SpacerItem)
            list.add(HeaderItem(R.string.mental_wellness))
            list.add(DividerItem2)
            list.add(featureItem(FEATURES.GOOD_MUSIC_FEATURE))
            list.add(featureItem(FEATURES.DEEP_BREATHING_FEATURE))
            list.add(DividerItem)
            list.add(SpacerItem)
            list.add(HeaderItem(R.string.motivation_punch))
            list.add(DividerItem2)
            // Built inline rather than through featureItem, because the heading comes from a
            // dedicated string instead of the feature's own heading.
            list.add(ActionSlide(icon = FEATURES.MOTIVATION_QUOTES_FEATURE.icon, heading = R.string.motivation_quote, theme = FEATURES.MOTIVATION_QUOTES_FEATURE.intentCode, contentPosition = ContentPosition.CONTENT_MID, layoutType = LayoutType.LAYOUT_1, cardStyle = CardStyle.DEFAULT))
            list.add(ActionSlide(icon = FEATURES.POSITIVE_AFFIRMATIONS_FEATURE.icon, heading = R.string.positive_affirmation, theme = FEATURES.POSITIVE_AFFIRMATIONS_FEATURE.intentCode, contentPosition = ContentPosition.CONTENT_MID, layoutType = LayoutType.LAYOUT_1, cardStyle = CardStyle.DEFAULT))
            list.add(DividerItem)
            list.add(SpacerItem)
            list.add(HeaderItem(R.string.knowledge_bytes))
            list.add(DividerItem2)
            // The three suspend builders run one after another. getWhatToday and getTodayHistory
            // each call getTodayKnowledge on their own, so that repository is queried twice.
            list.add(getFact())
            list.add(featureItem(FEATURES.GENERAL_KNOWLEDGE_FEATURE))
            list.add(featureItem(FEATURES.SOLDEFEN_FEATURE))
            list.add(getWhatToday())
            list.add(getTodayHistory())
            list.add(DividerItem)
            list.add(SpacerItem)
            adapter = FeatureAdapter(baseActivity, "GoodTimepassReminderDialog").apply {
                setItems(list)
            }
            binding.recyclerView.adapter = adapter
            // The loader is hidden only after the adapter is attached.
            binding.genericLoaderParent.genericLoaderParent.visibility = View.GONE
            // Opens the requested feature once, then clears the request
            if (arguments != null) {
                val autoOpenFeatureCode = requireArguments().getInt("auto_open", 0)
                // A value of 0 means no feature was requested.
                if (autoOpenFeatureCode != 0) {
                    // The arguments stay with the fragment, so resetting the value stops a
                    // recreated view from opening the same feature again. For example, auto_open=N
                    // opens feature N once, and later runs read 0.
                    arguments?.putInt("auto_open", 0)
                    autoOpenFeatureCode.let {
                        FeatureRouter.navigate(it, baseActivity)
                    }
                }
            }
        }
    }

    /**
     * The subtitle is the "did you know" text, a space, then the fact text. If the repository
     * returns null, the subtitle is just the prefix and a trailing space. It calls getString, so
     * the fragment must be attached.
     */
    suspend fun getFact(): RichCardItem {
        return RichCardItem(
            icon = FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE.icon,
            headingRes = R.string.interesting_facts,
            subHeadingText = "${getString(R.string.did_you_know)} ${factRepository.getFact()?.text ?: ""}",
            theme = FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE.intentCode,
            contentPosition = ContentPosition.CONTENT_MID,
            layoutType = LayoutType.LAYOUT_1,
            style = CardStyle.DEFAULT,
            highlight = false
        )
    }

    /**
     * Unlike the other cards, this one has no theme and opens through an OpenTodayKnowledge
     * action. A null or empty history list gives an empty subtitle. A list of three entries shows
     * the first entry's title.
     */
    suspend fun getTodayHistory(): RichCardItem {
        val todayKnowledge = todayKnowledgeRepository.getTodayKnowledge()
        val todayInHistory = todayKnowledge?.todayInHistory
        return RichCardItem(
            icon = FEATURES.TODAY_KNOWLEDGE_FEATURE.icon,
            headingRes = R.string.today_in_history,
            subHeadingText = if (todayInHistory.isNullOrEmpty()) "" else todayInHistory[DEFAULT_INDEX].title,
            contentPosition = ContentPosition.CONTENT_MID,
            action = OpenTodayKnowledge(this),
            layoutType = LayoutType.LAYOUT_1,
            style = CardStyle.DEFAULT,
            highlight = false
        )
    }

    /**
     * Opens through the feature's intentCode theme rather than an action. A null or empty event
     * list gives an empty subtitle.
     */
    suspend fun getWhatToday(): RichCardItem {
        val todayKnowledge = todayKnowledgeRepository.getTodayKnowledge()
        val todayEvents = todayKnowledge?.todayEvents
        return RichCardItem(
            icon = FEATURES.TODAY_KNOWLEDGE_FEATURE.icon,
            headingRes = R.string.what_is_today,
            subHeadingText = if (todayEvents.isNullOrEmpty()) "" else todayEvents[DEFAULT_INDEX].title,
            theme = FEATURES.TODAY_KNOWLEDGE_FEATURE.intentCode,
            contentPosition = ContentPosition.CONTENT_MID,
            layoutType = LayoutType.LAYOUT_1,
            style = CardStyle.DEFAULT,
            highlight = false
        )
    }

    /**
     * A function object the card invokes with an activity. It ignores that parameter and uses the
     * owning dialog's baseActivity, keeping a reference to the dialog.
     */
    private class OpenTodayKnowledge(private val owner: GoodTimepassReminderDialog) : (BaseActivity) -> Unit {

        override fun invoke(activity: BaseActivity) {
            val baseActivity = owner.baseActivity
            val feature = FEATURES.TODAY_KNOWLEDGE_FEATURE
            // First starts a full-screen dialog intent that hosts TodayKnowledgeDialog with
            // bundle(false), then tells the activity the feature was opened.
            baseActivity.startActivity(IntentFactory.fullScreenDialogIntent(11, feature.theme, baseActivity, TodayKnowledgeDialog.bundle(false)))
            baseActivity.onFeatureOpened(feature)
        }
    }
}
