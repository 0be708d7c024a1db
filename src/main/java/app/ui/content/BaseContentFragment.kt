/*
 * A base screen that shows one content card at a time from a ContentRepository, with next,
 * previous, swipe, favourites, copy, share and read-aloud actions. A subclass calls initRepo, then
 * setupViews binds the action bar and calls load, which starts loadNewContent in a coroutine.
 * loadNewContent picks the current, next or previous item (or the daily quota dialog), keeps the
 * loader visible for at least minTime, then passes the item to onContentChanged. Favourites mode
 * swaps the fragment arguments for a "fav" bundle and keeps the old ones in mSavedQuestionItem
 * until back is pressed. The sound switch state sits in the shared companion flag soundOn.
 */
package app.ui.content

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.analytics.AnalyticsManager
import app.repo.fact.ContentRepository
import app.ui.binding.ActionsBinding
import app.ui.binding.GenericLoaderBinding
import app.model.ConfirmationDialogModel
import app.model.HighMomentModel
import app.model.PermissionDialogConfig
import app.image.AnimationHelper
import app.image.Logger2
import app.ui.contract.Favouritable
import app.navigation2.FeatureRouter
import app.tags.BaseFragment
import app.dialog.ActionItem
import app.dialog.ConfirmationDialogFragment
import app.ui.callbacks.BackPressHandler
import app.ui.dbtroubleshoot.TroubleshootListener
import app.swipe.SwipeGestureDetector
import app.swipe.SwipeListener
import app.ui.explainer.ExplainerDialogFragment
import app.ui.explainer.HighMomentDialogFragment
import app.alnenix.TimepassWarning
import app.base.copyToClipboard
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import `in`.velmevia.besuccessful.application.AutoTaskTrackerManager
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import unnamed.ActionClickListener2

/**
 * Generic over the content item type T; a nonzero taskId makes initRepo watch that task through
 * taskTrackerManager.
 */
abstract class BaseContentFragment<T>(
    layoutId: Int,
    optionsMenuId: Int,
    private val logtag: String,
    private val feature: FEATURES,
    @JvmField val taskId: Int
) :
    BaseFragment(layoutId, optionsMenuId, logtag, feature), BackPressHandler {

    lateinit var actions: ActionsBinding
    protected var counter = 0
    private var counterTextView: TextView? = null

    protected lateinit var mainRepo: ContentRepository<T>
    /**
     * Built from mainRepo on first access, so initRepo must have set mainRepo before favourites
     * mode is used.
     */
    private val favouriteRepo: ContentRepository<T> by lazy { mainRepo.iterator() }
    /**
     * Either mainRepo or favouriteRepo, chosen from the "fav" argument each time setupViews runs.
     */
    internal lateinit var currentRepo: ContentRepository<T>
    private lateinit var loader: GenericLoaderBinding
    private var loadCount = 0
    private var textToSpeech: AudioRecorderHelper? = null
    protected var mediaPlayer: MediaPlayer? = null
    /**
     * While true, the next load re-reads the repo's current item instead of stepping, and
     * null-result handling treats the screen as freshly opened.
     */
    private var needRefresh = true
    protected var justReturnedFromFav = false
    protected var favouriteEnabled = true
    @JvmField var currentItem: T? = null
    /**
     * The arguments in place before favourites mode was entered; non-null means back press should
     * leave favourites rather than close the screen.
     */
    private var mSavedQuestionItem: Bundle? = null
    lateinit var taskTrackerManager: AutoTaskTrackerManager
    /**
     * Set by the task tracking observer whenever it emits a non-null value; while true, a timepass
     * feature shows the daily quota dialog instead of stepping.
     */
    private var canQueueRequests = false
    abstract fun getFeatures(): FEATURES
    protected open val isNormalMode: Boolean
        get() = !(arguments?.getBoolean("fav", false) ?: false)

    /**
     * Minimum time in milliseconds the loader stays visible per card, set through initRepo.
     */
    private var minTime = 1000L

    /** The host activity, as the content screens name it. */
    val activityContext: BaseActivity get() = baseActivity

    /** The gate a new card passes: the ad manager's rewarded-video limit ([isUnlocked]). */
    internal fun dialogGate() = adManager

    /** The daily quota of a free user: the feature lock and the timepass record ([isTimepass], [recordUsage]). */
    internal fun quotaStore() = user

    /** The inflated content view is set up like a fresh view. */
    override fun onContentInflated(view: View) = setupViews(view)

    override fun findContentView(i: Int): View = requireView().findViewById(i)

    /** Inflates the content again, so setupViews picks the repo for the current arguments. */
    fun reloadViews(fromNewCard: Boolean) = inflateContent(fromNewCard)

    fun showError(message: String) = showErrorAndDismiss(message)


    /**
     * Without an initialised mainRepo it shows an error and binds nothing, so initRepo has to run
     * first. load() only launches a coroutine, so the listeners below are still bound before any
     * content arrives.
     */
    open fun setupViews(view: View) {
        if (!this::mainRepo.isInitialized) {
            showError("Data Repo Not Initialised")
            return
        }

        counterTextView = view.findViewById(R.id.counter_tv)
        currentRepo = if (arguments?.getBoolean("fav", false) == true) {
            favouriteRepo
        } else {
            mainRepo
        }
        needRefresh = true
        actions = ActionsBinding.bind(view.findViewById(R.id.actions))
        loader = GenericLoaderBinding.bind(view.findViewById(R.id.generic_loader_parent))
        actions.menu.isVisible = this.isNormalMode
        actions.favouriteHeart.isVisible = favouriteEnabled
        load()
        actions.soundSwitch.isVisible = textToSpeech != null
        actions.soundSwitch.isActivated = soundOn
        actions.soundSwitch.setOnClickListener { onSoundStatus(it) }
        actions.actionNext.setOnClickListener { onNextClicked() }
        actions.actionPrevious.setOnClickListener { onPreviousClicked() }
        // ActionClickListener2 receives this fragment plus a fixed number per button (2 to 6).
        actions.actionShare.setOnClickListener(ActionClickListener2(2, this))
        actions.actionTheme.setOnClickListener(ActionClickListener2(3, this))
        actions.actionFont.setOnClickListener(ActionClickListener2(4, this))
        actions.actionCopy.setOnClickListener { onActionSelected(it.id) }
        actions.menu.setOnClickListener(ActionClickListener2(5, this))
        actions.favouriteHeart.setOnClickListener(ActionClickListener2(6, this))
    }

    fun setupSwipeGesture(view: View) {
        SwipeGestureDetector(
            activityContext,
            view,
            object : SwipeListener {
                override fun onSwipeLeft() {
                    analytics.logGoodTimepassEvent("swipe_$logtag")
                    onNextClicked()
                }

                override fun onSwipeRight() {
                    analytics.logGoodTimepassEvent("swipe_$logtag")
                    onPreviousClicked()
                }
            }, true
        )
    }

    open fun buildActionItems(): List<ActionItem> {
        val actionItems = mutableListOf<ActionItem>()
        // The "show favourites" entry is offered only outside favourites mode and only while the
        // heart button is visible.
        if (arguments?.let { it.getBoolean("fav", false) } != true) {
            if (actions.favouriteHeart.isVisible)
                actionItems.add(
                    ActionItem(
                        R.string.show_favourites,
                        R.drawable.ic_heart_fav_primary_dark_24dp,
                        R.id.action_fav
                    )
                )
        }
        return actionItems
    }

    fun createSwipeAction(): ActionItem = ActionItem(
        R.string.swipe_left_right,
        R.drawable.ic_swipe_left_right_filled_black_24dp,
        R.id.action_swipe
    )

    fun createTroubleshootAction(): ActionItem {
        return ActionItem(
            R.string.troubleshoot,
            R.drawable.ic_exclamation_error_24dp,
            R.id.action_troubleshoot
        )
    }

    /**
     * action_fav replaces all arguments with a bare "fav" bundle, so any other argument keys are
     * gone until refreshList restores the saved bundle.
     */
    open fun onActionSelected(id: Int) {
        when (id) {
            R.id.action_fav -> {
                mSavedQuestionItem = arguments
                Bundle().apply { putBoolean("fav", true) }
                    .let { arguments = it }
                needRefresh = true
                reloadViews(false)
            }
            R.id.action_reminder -> {
                FeatureRouter.navigate(22, activityContext)
            }
            R.id.action_swipe -> {
                showToast(R.string.swipe_left_right)
            }
            // Copies whatever textView currently shows, not the item object.
            R.id.action_copy -> activityContext.copyToClipboard(textView.text.toString())
        }
    }

    /**
     * True means back was consumed by leaving favourites mode; false lets the host handle it.
     */
    override fun onBackPressed(): Boolean {
        return refreshList()
    }

    /**
     * The new state is the inverse of the button's activated state, and it is written to the
     * shared soundOn flag, so it carries over to other instances.
     */
    private fun onSoundStatus(v: View) {
        soundOn = !v.isActivated
        v.isActivated = soundOn
        if (soundOn) {
            speakCurrentItem()
        } else {
            stopSound()
        }
    }

    fun onPreviousClicked() {
        load(false)
        analytics.logGoodTimepassEvent("previous_clicked_$logtag")
    }

    /**
     * Leaves favourites mode by restoring the saved arguments. Returns false when not in it.
     */
    private fun refreshList(): Boolean {
        if (mSavedQuestionItem != null) {
            loader.genericLoaderParent.isVisible = false
            arguments = mSavedQuestionItem
            mSavedQuestionItem = null
            needRefresh = true
            reloadViews(false)
            return true
        } else
            return false
    }

    /**
     * Loads when there is no item yet, a refresh is pending, the screen just returned from
     * favourites, or the gate reports the feature unlocked. Otherwise the click does nothing.
     */
    fun load(fromNewCard: Boolean = true) {
        if (currentItem == null || needRefresh || justReturnedFromFav || dialogGate().isUnlocked(
                activityContext,
                getFeatures()
            )
        ) launchLoad(fromNewCard)
    }

    private fun launchLoad(fromNewCard: Boolean) {
        uiScope.launch {
            // every 20th load of a timepass feature shows the high moment dialog
            if (++loadCount % 20 == 0 && quotaStore().isTimepass(feature)) {
                val model = HighMomentModel(illustration = feature.illus)
                HighMomentDialogFragment().apply {
                    this.model = model
                    this.features = feature
                }.show(activityContext.supportFragmentManager, "high_moment")
            }
            loadNewContent(fromNewCard)
        }
    }

    open fun onContentReady() {
    }

    /**
     * Returns currentItem so the caller keeps showing the same card; if nothing is loaded yet,
     * this returns null and loadNewContent takes its empty-result path.
     */
    fun showDailyQuotaDialog(): T? {
        val activity = activityContext
        val model = PermissionDialogConfig(
            title = R.string.daily_usage_limit,
            content = R.string.daily_usage_limit_content_description,
            positiveString = R.string.open,
            illustration = R.drawable.illus_content_done_for_day,
            negativeString = R.string.cancel,
            illustrationMargin = 34,
            isFullScreenDialog = true
        )
        ExplainerDialogFragment(model).apply {
            arguments = Bundle().apply { putInt("theme_id", R.style.BlueGreyTheme) }
        }.show(activity.supportFragmentManager, "DailyQuota")

        activity.analytics.logGoodAppEvent("daily_quota_dialog_shown")
        return currentItem
    }

    /**
     * Order matters: sound stops and the loader appears before beforeLoad and the repo call, and
     * the elapsed time is measured from the start.
     */
    private suspend fun loadNewContent(fromNewCard: Boolean) {
        // time for how long to show the card
        val loadStartTime = System.currentTimeMillis()
        stopSound()
        loader.genericLoaderParent.isVisible = true
        beforeLoad()
        // The refresh check comes first, so the quota dialog never blocks the initial or
        // post-favourites card.
        val data: T? = if (needRefresh) {
            currentRepo.getCurrent()
        } else if (canQueueRequests && quotaStore().isTimepass(feature)) {
            showDailyQuotaDialog()
        } else if (fromNewCard) {
            currentRepo.getNext()
        } else {
            currentRepo.getPrevious()
        }
        // On no data, onContentChanged(null) is still called. Which message shows depends on
        // refresh, favourites mode and direction.
        if (data == null) {
            onContentChanged(null)
            val favouriteMode = arguments?.getBoolean("fav", false) == true
            // An empty favourites list on open leaves favourites mode. If there is nothing saved
            // to restore (the screen was opened straight into favourites), the screen is
            // dismissed.
            if (needRefresh && favouriteMode) {
                if (!refreshList()) {
                    dismiss()
                }
            } else if (!favouriteMode) {
                if (needRefresh) {
                    showError("${javaClass.simpleName} Could not find content")
                } else if (!fromNewCard) {
                    showToast(R.string.no_previous_fact_check_next)
                } else {
                    showToast(R.string.no_data_found)
                }
            } else {
                showToast(R.string.no_data_found)
            }
            // Clearing the flag here keeps a failed refresh from repeating on the next click.
            needRefresh = false
            loader.genericLoaderParent.isVisible = false
            return
        }

        // The heart is reset before the minimum-display wait, so the previous item's favourite
        // state is not shown during loading.
        actions.favouriteHeart.isActivated = false
        if (needRefresh) AnimationHelper.bounce(actions.actionTheme, 0.85f, 1.15f)
        else if (fromNewCard) actions.actionTheme.animate().rotationBy(359f).setDuration(1000)
            .start()
        else actions.actionTheme.animate().rotationBy(-359f).setDuration(1000).start()


        currentItem = data

        val loadingTime = (System.currentTimeMillis() - loadStartTime)
        // For example, with minTime 1000 and a 250 ms load the coroutine waits 750 ms; a 1200 ms
        // load gives a negative value and no wait.
        val delayTime = minTime - loadingTime

        if (delayTime > 0) {
            delay(delayTime)
        }

        onContentChanged(data)
        speakCurrentItem()
        actions.favouriteHeart.tag = data
        actions.favouriteHeart.isActivated = (data as? Favouritable)?.isFavourite() ?: false
        // Clamped at zero: going back from 0 stays 0, and going forward then gives 1.
        counter = max(0, counter + if (fromNewCard) 1 else -1)
        // Up to 15 it shows progress toward 15, for example "7 / 15". Above that both sides are
        // the counter itself, for example "20 / 20".
        counterTextView?.text = counter.let { currentCount ->
            if (currentCount <= 15) "$counter / 15" else "$counter / $currentCount"
        }
        // Usage is recorded at counters 15, 30, 45 and so on. Stepping back below a multiple and
        // forward again records it again.
        if (counter > 0 && counter % 15 == 0) {
            quotaStore().recordUsage(feature.name)
        }
        delay(300)
        // After 300 ms, if the dialog frame holds more than one child, the oldest view at index 0
        // is removed, leaving the newest card.
        if ((view?.findViewById<FrameLayout>(R.id.content_dialog_fl)?.childCount ?: 0) > 1) requireView().findViewById<FrameLayout>(
            R.id.content_dialog_fl
        ).removeViewAt(0)
        loader.genericLoaderParent.isVisible = false
        needRefresh = false
    }

    /**
     * Called on the main coroutine before the repo is read, while the loader is visible.
     */
    abstract suspend fun beforeLoad()

    /**
     * Receives null when no item could be loaded, so implementations must handle an empty state.
     */
    abstract suspend fun onContentChanged(item: T?)

    open fun onNextClicked() {
        load(fromNewCard = true)
        analytics.logGoodTimepassEvent("next_clicked_$logtag")
    }

    /**
     * The view that holds the card as it is shown.
     */
    abstract suspend fun getContentView(): View

    /** The card view to share: [getContentView]. */
    suspend fun contentView(): View = getContentView()

    /** The tag the screen logs and shares under. */
    val logTag: String get() = logtag

    /**
     * Sound and media playback stop whenever the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        stopSound()
    }

    /**
     * The speech helper is released only when the fragment is destroyed, not with its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        textToSpeech?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Assigned only when initRepo gets a provider; speakCurrentItem checks textToSpeech, which is
     * set in the same branch, before calling it.
     */
    private lateinit var textToSpeechProvider: (T) -> String

    /**
     * Must run before setupViews. With a nonzero taskId it reads viewLifecycleOwner, which
     * Fragment allows only while its view exists, and taskTrackerManager must already be set.
     */
    protected fun initRepo(
        repo: ContentRepository<T>,
        favouriteEnabled: Boolean = true,
        minDisplayMillis: Long = 1000L,
        textToSpeechProvider: ((T) -> String)? = null
    ) {
        mainRepo = repo
        this.favouriteEnabled = favouriteEnabled
        minTime = minDisplayMillis
        // Passing no provider leaves textToSpeech null, which hides the sound switch in
        // setupViews.
        if (textToSpeechProvider != null) {
            this.textToSpeechProvider = textToSpeechProvider
            textToSpeech = AudioRecorderHelper(activityContext, Logger2)
        }

        if (taskId != 0) {
            //We have task to watch
            taskTrackerManager.observeTaskTracking(viewLifecycleOwner,
                { canQueueRequests = it != null }, taskId, -13)
        }
    }

    /**
     * Logs an analytics event on every call, even when textToSpeech is null.
     */
    open fun speak(text: String) {
        textToSpeech?.speak(text)
        analytics.logGoodAppEvent("sound_played_$logtag")
    }

    /**
     * Does nothing when sound is off, speech is not configured, or no item is loaded.
     */
    fun speakCurrentItem() {
        if (soundOn && textToSpeech != null) {
            speak(textToSpeechProvider(currentItem ?: return))
        }
    }

    fun stopSound() {
        textToSpeech?.stop()
        // The media player is stopped only if it is playing.
        mediaPlayer?.run {
            if (isPlaying) stop()
        }
    }


    /**
     * The dialog uses this fragment's themeId, and TroubleshootListener receives the db name
     * passed in.
     */
    open fun showTroubleshootDialog(db: String) {
        val activity = activityContext
        val theme = themeId
        val model = PermissionDialogConfig(
            title = R.string.troubleshoot, positiveString = R.string.restart_app,
            content = R.string.db_features_troubleshoot_description,
            featureIcon = R.drawable.ic_baseline_settings_power_primary_dark_24dp,
            negativeString = R.string.cancel,
            isFullScreenDialog = true,
            listener = TroubleshootListener(activity, db, Logger2)
        )
        ExplainerDialogFragment(model).apply {
            arguments = Bundle().apply { putInt("theme_id", theme) }
        }.show(activity.supportFragmentManager, "troubleshoot")
    }

    companion object {

        /**
         * SoundOn always for all
         */
        @JvmField var soundOn = false

        /**
         * Builds the arguments that open a content screen directly in or out of favourites mode.
         */
        @JvmStatic
        fun createFavouriteArguments(isFavouritesMode: Boolean) =
            Bundle().apply {
                putBoolean("fav", isFavouritesMode)
            }

        /**
         * Does nothing when there is no warning. The message names this feature when the warning's
         * featureId matches, otherwise it refers to timepass features in general, with
         * spentMinutes as the format argument.
         */
        @JvmStatic
        fun showTimepassWarning(
            activity: BaseActivity,
            featureId: Int,
            timepassWarning: TimepassWarning?,
            analytics: AnalyticsManager,
        ) {
            timepassWarning ?: return
            analytics.logGoodTimepassEvent("timepass_warning")
            val message = activity.getString(
                if (timepassWarning.featureId == featureId) R.string.time_spent_on_feature else R.string.time_spent_on_timepass_feature, timepassWarning.spentMinutes
            )


            val model = ConfirmationDialogModel(
                R.string.time_warning,
                R.string.ok,
                0,
                false, 0,
                message,
                R.drawable.ic_exclamation_error_24dp, null, null, 0
            )
            // The dialog is shown from the given activity, so this works without a fragment
            // instance.
            ConfirmationDialogFragment.Companion.show(activity, model)

        }
    }
}
