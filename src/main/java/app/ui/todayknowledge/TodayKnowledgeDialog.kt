/*
 * Shows, in a dialog, the history entries and events stored for one calendar day, switching
 * between them with a two-tab row at the top of a single list. onViewCreated reads the day and
 * starting tab from the arguments, injects dependencies and binds views. It then either loads the
 * data or, while preference bit 7 is unset, shows only an explainer card. initTodayKnowledge
 * fetches the day's data in the lifecycle scope and keeps it in todayKnowledge; showHistory and
 * showEvents each rebuild the whole list from that stored value, so they do nothing until a load
 * has succeeded.
 */
package app.ui.todayknowledge

import android.os.Bundle
import android.view.View
import app.repository.knowledge.TodayKnowledgeRepository
import app.ui.binding.DialogFragmentWithRecyclerViewBinding
import app.image.DateFormatter
import app.image.GoodAppImageLoader
import app.model.ContentPosition
import app.model.EmptyItem
import app.model.HeaderItem
import app.model.TabsModel
import app.model.ExplainerConfig
import app.ui.dialog.FeatureDialogFragment
import app.ui.explainer.ExplainerFactory
import app.prefs.BooleanHelper
import app.image.Logger2
import app.base.fadeIn
import app.model.MarginPresets
import `in`.velmevia.besuccessful.model.timepass.TodayKnowledge
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.goodapp.productivity.R
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * A dialog fragment that shows history and events for a given day (today by default).
 */
class TodayKnowledgeDialog : FeatureDialogFragment(
    R.layout.dialog_fragment_with_recyclerview,
    2,
    logtag = TAG,
    feature = FEATURES.TODAY_KNOWLEDGE_FEATURE
) {

    private lateinit var views: DialogFragmentWithRecyclerViewBinding

    lateinit var adapter: TodayKnowledgeAdapter

    @Inject
    lateinit var todayKnowledgeRepository: TodayKnowledgeRepository

    @Inject
    lateinit var explainerModelFactory: ExplainerFactory

    @Inject
    lateinit var booleanHelper: BooleanHelper

    @Inject
    lateinit var imageLoader: GoodAppImageLoader

    /**
     * Holds the last successful load. While it is null, both tab renderers return without changing
     * the list.
     */
    var todayKnowledge: TodayKnowledge? = null

    var showEvents: Boolean = true

    // defaults to today; can be set via arguments
    @JvmField
    var day = Calendar.getInstance()

    /**
     * Lazy, so the starting tab is fixed on first access; showEvents must be copied from the
     * arguments before anything reads tabs. True starts on btn_2 (events), false on btn_1
     * (history).
     */
    val tabs by lazy {
        TabsModel(
            R.string.history,
            { showHistory() },
            R.string.events,
            { showEvents() },
            if (showEvents) R.id.btn_2 else R.id.btn_1
        )
    }

    /**
     * Placeholders only; initTodayKnowledge replaces both before any tab is rendered.
     */
    private var historyHeader = HeaderItem(R.string.what_is_today, 17, "", null, 12)
    private var eventsHeader = HeaderItem(R.string.what_is_today, 17, "", null, 12)

    override fun releaseBindings() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Without a stored day the current time is used, so day stays today.
            day.timeInMillis = it.getLong(DATE, System.currentTimeMillis())
            showEvents = it.getBoolean(EVENTS, true)
        }

        // Injection must run before booleanHelper and imageLoader are read below, and binding must
        // run before updateTitle writes to the views.
        presenter.injectTodayKnowledgeDialog(this)
        views = DialogFragmentWithRecyclerViewBinding.bind(view.findViewById(R.id.content_dialog_cl))

        updateTitle()


        views.dateText.apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.date_range_24dp, 0)

            setOnClickListener(DatePickerClickListener(this@TodayKnowledgeDialog))
        }

        adapter = TodayKnowledgeAdapter(
            baseActivity,
            imageLoader,
            HistoryClickHandler(this),
            TodayEventLauncher(this)
        )
        views.recyclerView.adapter = adapter

        // the explainer is shown until flag 7 is set
        if (booleanHelper.isBitSet(7)) {
            initTodayKnowledge()
        } else {
            adapter.submitList(
                listOf(
                    ExplainerConfig(
                        "what_today_lottie.json",
                        R.string.what_is_today,
                        R.string.what_is_today_explainer,
                        0.175f, 0,
                        R.string.ok,
                        EnableCacheAction(this), null,
                        ContentPosition.NONE, MarginPresets.DEFAULT, "", "", 0
                    )
                )
            )
        }
    }

    /**
     * Formats only the chosen day, so the title and both headers follow whatever day holds at call
     * time.
     */
    fun todayDate() = DateFormatter.formatDayDateYear(day.timeInMillis)

    fun updateTitle() {
        views.dateText.text = getString(R.string.about) + " " + todayDate()
    }

    fun initTodayKnowledge() {
        // The headers are recomputed on every load so their text matches the currently chosen day.
        // They are new objects each time, since the list's diff would not redraw the ones it holds.
        historyHeader = HeaderItem(R.string.what_is_today, 17, "", null, 12)
        eventsHeader = HeaderItem(R.string.what_is_today, 17, "", null, 12)
        historyHeader.textStr = getString(R.string.today_in_history_explain, todayDate())
        eventsHeader.textStr = getString(R.string.today_event_explain, todayDate())

        // The loader is shown and the list is kept invisible at alpha 0 until the fade-in below.
        getLifecycleScope().launch {
            views.genericLoaderParent.genericLoaderParent.visibility = View.VISIBLE
            views.recyclerView.alpha = 0f

            val knowledge = todayKnowledgeRepository.get(day)
            // A failed fetch logs an event, shows an error toast and closes the dialog, leaving
            // todayKnowledge unchanged.
            if (knowledge == null) {
                adHolder.logEvent("today_knowledge_fetch_error")
                showToast(R.string.some_error_occured)
                dismissFromActivity()
                return@launch
            }
            todayKnowledge = knowledge

            // Only btn_1 renders history; any other selection renders events.
            if (tabs.selection == R.id.btn_1) {
                showHistory()
            } else {
                showEvents()
            }

            // The list stays hidden for one more second after rendering, then fades in, and the
            // loader is hidden once the fade ends.
            delay(1000)
            views.recyclerView.fadeIn {
                views.genericLoaderParent.genericLoaderParent.visibility = View.GONE
            }
        }
    }

    private fun showHistory() {
        Logger2.logToFileNoSuspend(TAG, "Showing History")

        todayKnowledge?.let {
            // The list is always tabs, then the header, then one row per entry; for example, three
            // history entries give five rows, and none gives three rows, ending with an EmptyItem.
            val dataToShow = mutableListOf<Any>()
            dataToShow.add(tabs)
            dataToShow.add(historyHeader)

            if (it.todayInHistory.isEmpty()) {
                dataToShow.add(EmptyItem())
            } else {
                it.todayInHistory.forEach { history ->
                    dataToShow.add(TodayInHistoryContentModel(history))
                }
            }
            // Posting defers the list submission to the RecyclerView's message queue rather than
            // running it inside this call.
            views.recyclerView.post(AppListRefresher(dataToShow, this))
        }
    }

    private fun showEvents() {
        Logger2.logToFileNoSuspend(TAG, "Showing Events")

        todayKnowledge?.let {
            val dataToShow = mutableListOf<Any>()
            dataToShow.add(tabs)
            dataToShow.add(eventsHeader)

            // Same layout as history: with no events, one EmptyItem follows the tabs and header.
            if (it.todayEvents.isEmpty()) {
                dataToShow.add(EmptyItem())
            } else {
                it.todayEvents.forEach { event ->
                    dataToShow.add(TodayEventContentModel(event))
                }
            }
            views.recyclerView.post(AppListRefresher(dataToShow, this))
        }
    }

    companion object {
        const val TAG = "TodayKnowledgeDialog"

        /**
         * Argument keys. bundle writes only EVENTS, so a dialog opened through it shows today.
         */
        private const val EVENTS = "events"
        private const val DATE = "day"

        /** The dialog's arguments: [showEvents] opens it on the events tab, false on the history tab. */
        @JvmStatic
        fun bundle(showEvents: Boolean): Bundle = Bundle().apply { putBoolean(EVENTS, showEvents) }
    }
}
