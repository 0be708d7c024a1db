/*
 * Builds the item list for the home screen from the current category and publishes it through
 * LiveData, along with a running/idle work state, and keeps the launcher's dynamic shortcuts in
 * step with the favourite features. Control enters through observe(), which attaches the screen's
 * observers and, once per lifecycle owner, ties permission, user, music and notification-assistant
 * changes to requestUpdate(). requestUpdate() calls the base class's runOperation(true). The
 * doOperation() override then either posts a lone welcome explainer or runs updateContent(), which
 * picks a builder by category ordinal and appends banners, status cards and an end marker before
 * posting. Across builds it reads and writes shared state: firstLoad, the explore order and row
 * cache, favouriteFeatures and newItemPositions.
 */
package `in`.velmevia.besuccessful.ui.home

import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import app.analytics.AnalyticsManager
import app.viewmodel.BaseViewModel
import app.image.DateFormatter
import app.image.Logger2 as DebugLogger
import app.image.DrawableUtils.instance as DimensionHelper
import app.image.AppCategory as GameLevel
import app.image.PermissionManager
import app.image.PreparationIdle.INSTANCE as PreparationIdle
import app.image.GameEvent.INSTANCE as PreparationRunning
import app.image.BackupResult as WorkState
import app.db.LocalDataRepository
import app.repo.affirmation.AffirmationQuoteRepository as AffirmationRepo
import app.repo.fact.FactRepository
import app.repository.knowledge.TodayKnowledgeRepository
import app.quote.repository.MotivationQuoteRepository as MotivationQuoteRepo
import app.notification.BraleTraHelper
import app.ui.explainer.ExplainerFactory
import app.tags.ContentModelFactory
import app.ui.adapter.FavFeaturesModel as FavouriteFeaturesRow
import app.recipe.Recipe as RecipeHost
import app.recipe.AppRecipeViewModel as RecipeViewModel
import app.music.player.MusicPlayer
import app.navigation2.ActivityNavigator
import app.prefs.BooleanHelper
import app.prefs.SharedPrefs
import app.prefs.ValueObserver
import app.ui.base.ActionCardItem
import app.ui.base.CategoryRow
import app.ui.base.CompactPadding
import app.ui.base.ContentPosition
import app.ui.base.DividerItem
import app.ui.base.ExplainerConfig
import app.ui.base.ExplorePageEnd
import app.ui.base.FeatureGridItem
import app.ui.base.FeatureItem
import app.ui.base.HeaderItem
import app.ui.base.HeaderPadding
import app.ui.base.LayoutType
import app.ui.base.ListActionItem
import app.ui.base.PaddingStyle
import app.ui.base.PageDecoration
import app.ui.base.PageEnd
import app.ui.base.RichCardItem
import app.ui.base.SpacerItem
import app.ads.UserManager
import com.google.gson.Gson
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.ShortcutHandlerActivity
import `in`.velmevia.besuccessful.other.ExploreCategory
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

/**
 * The view model is also a LifecycleObserver so that observe() can attach it to the owner's
 * lifecycle. It keeps the context for its whole life, because getString, filesDir and the shortcut
 * builder read from it on every build.
 */
class HomeViewModel(
    private val context : Context,
    localDataRepository: LocalDataRepository,
    braleTraHelper: BraleTraHelper,
    private val permissionHelper: PermissionManager,
    private val notificationAssistantModel: NotificationAssistantModel,
    navigationHelper: ActivityNavigator,
    private val contentModelFactory: ContentModelFactory,
    private val explainerModelFactory: ExplainerFactory,
    @JvmField val booleanHelper: BooleanHelper,
    todayKnowledgeRepository: TodayKnowledgeRepository,
    factRepository: FactRepository,
    motivationQuoteRepo: MotivationQuoteRepo,
    val user: UserManager,
    private val musicPlayer: MusicPlayer,
    affirmationRepo: AffirmationRepo,
    @JvmField val analytics: AnalyticsManager,
    private val sharefPref: SharedPrefs,
    val gson: Gson,
    private val recipeViewModel: RecipeViewModel
) : BaseViewModel("HomeViewModel"), LifecycleObserver {

    // Declared before init: the shortcut coroutine started there may read it before the
    // constructor reaches a later initialiser.
    var favouriteFeatures: List<FEATURES> = emptyList()

    /**
     * Two coroutines start at construction. The shortcut update runs on the IO dispatcher, so it
     * can read favouriteFeatures before loadFavouriteFeatures has filled it, and in that case it
     * publishes the four default shortcuts.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            updateShortcuts(this@HomeViewModel)
        }

        viewModelScope.launch {
            loadFavouriteFeatures()
        }

        // Reset recipe view model state
        recipeViewModel.active = false
    }

    /**
     * When this is set, updateContent appends a rich info card with its heading and subheading for
     * every category except GoodApp. Nothing here clears it.
     */
    var serverInfo: ServerInfoModel? = null

    /** The notification assistant, under the name the home actions use. */
    @JvmField
    val notificationAssistant: NotificationAssistantModel = notificationAssistantModel

    /**
     * These read-only accessors expose the private preferences store and context. The same store
     * is read by buildContent, loadFavouriteFeatures and buildTimepassItem.
     */
    val sharedPrefs: SharedPrefs get() = sharefPref

    val appContext: Context get() = context

    /** Makes the next build apply the saved explore order again. */
    fun setFirstLoad() {
        firstLoad = true
    }

    /**
     * Unlike the launch in init, this overload runs the shortcut update on the calling thread.
     */
    fun updateShortcuts() = updateShortcuts(this)

    /** Rebuilds the home list; [safe] as for startJob. */
    fun refresh(safe: Boolean) = startJob(safe)

    /**
     * Each padding style is built lazily, on first use, through DimensionHelper.dpToPx. Every item
     * given a style shares that one instance.
     */
    private val defaultPaddingStyle: PaddingStyle by lazy {
        PaddingStyle(
            DimensionHelper.dpToPx(24f),
            DimensionHelper.dpToPx(12f),
            DimensionHelper.dpToPx(24f),
            DimensionHelper.dpToPx(12f)
        )
    }

    private val thinPaddingStyle: PaddingStyle by lazy {
        PaddingStyle(DimensionHelper.dpToPx(24f), 0, DimensionHelper.dpToPx(24f), 0)
    }

    private val thinnestPaddingStyle: PaddingStyle by lazy {
        PaddingStyle(DimensionHelper.dpToPx(6f), 0, DimensionHelper.dpToPx(6f), 0)
    }

    @JvmField val tag = "HomeViewModel"

    /**
     * updateContent uses this category's ordinal to choose the builder, so changing it takes
     * effect on the next rebuild. setCategory triggers that rebuild only when the list is being
     * observed.
     */
    @JvmField var category = GameLevel.MentalWellness


    /**
     * This stays true until buildContent has applied the saved explore order once. setFirstLoad()
     * sets it again so that the next build re-reads the order.
     */
    private var firstLoad = true

    /**
     * The state starts idle. updateContent posts the running state before building and idle after
     * posting the list, but the explainer-only path in doOperation leaves it untouched.
     */
    private val workState = MutableLiveData<WorkState>(PreparationIdle)
    private val contentLiveData = MutableLiveData<List<Any>>()
    private val itemUpdateLiveData = MutableLiveData<Int>()

    /**
     * Holds the indexes in buildContent's list where each explore row, the progress card and the
     * pro header start. It is cleared at the start of every buildContent.
     */
    private var newItemPositions = mutableSetOf<Int>()

    /**
     * This is a mutable copy, so it can be sorted in place without changing the enum's own order.
     * The order values written on first load are set on the shared enum constants themselves.
     */
    private val exploreCategories by lazy { ExploreCategory.values().toMutableList() }

    /**
     * Each explore category's grid items are built once and reused by later builds. Nothing in
     * this class removes entries, so a row keeps its first items for the life of the view model.
     */
    private val exploreRowCacheMap = mutableMapOf<ExploreCategory, Array<FeatureGridItem>>()

    /**
     * Ordinal 1 in updateContent builds its row from this list. While the list is empty, that
     * category yields no feature items.
     */
    private var defaultFeatures: List<FEATURES> = emptyList()

    /**
     * This list and the three below feed ordinals 2 to 5 in updateContent. buildFeatureRow keeps
     * their order, so a feature's position here is its position on screen.
     */
    private val digitalBlockerFeatures by lazy {
        listOf(
            FEATURES.APP_BLOCKER,
            FEATURES.NOTIFICATION_ASSISTANT_FEATURE,
            FEATURES.NOTIFICATION_INBOX_FEATURE,
            FEATURES.APP_PRIVACY_LOCK_FEATURE,
            FEATURES.SCREEN_REMINDER_FEATURE,
            FEATURES.ZEN_MODE_FEATURE,
            FEATURES.PHONE_USAGE_FEATURE,
        )
    }

    private val gameFeatures by lazy {
        listOf(
            FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE,
            FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE,
            FEATURES.GOOD_MUSIC_FEATURE,
            FEATURES.DEEP_BREATHING_FEATURE,
            FEATURES.POSITIVE_AFFIRMATIONS_MENTAL_WELLNESS_FEATURE,
            FEATURES.MORNING_BOOSTER_FEATURE,
            FEATURES.TICTACTOE_GAME_FEATURE,
            FEATURES.GOOD_TASK_OF_THE_DAY
        )
    }

    private val habitBuilderFeatures by lazy {
        listOf(
            FEATURES.HABIT_BUILDER_FEATURE,
            FEATURES.GRATITUDE_FEATURE,
            FEATURES.NOTES_FEATURE,
            FEATURES.HOME_TASKER_FEATURE,
            FEATURES.CHECKLIST_FEATURE,
            FEATURES.MONEY_DIARY_FEATURE,
            FEATURES.CONCENTRATION_SOUND_FEATURE,
            FEATURES.TODAY_TODO_FEATURE,
            FEATURES.ROUTINE_FEATURE,
            FEATURES.POMODORO_FEATURE,
            FEATURES.MOOD_SLEEP_DIARY_FEATURE,
            FEATURES.HABIT_BREAKER_FEATURE,
            FEATURES.TASK_DASHBOARD,
            FEATURES.INTERVAL_TIMER_FEATURE
        )
    }

    private val internetFeatures by lazy {
        listOf(
            FEATURES.MOTIVATION_QUOTES_FEATURE,
            FEATURES.TWOZERO_FOUREIGHT,
            FEATURES.POSITIVE_AFFIRMATIONS_FEATURE,
            FEATURES.GENERAL_KNOWLEDGE_FEATURE,
            FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE,
            FEATURES.VOCAB_BUILDER_FEATURE,
            FEATURES.WORD_TAP_GAME_FEATURE,
            FEATURES.SOLDEFEN_FEATURE,
            FEATURES.TODAY_KNOWLEDGE_FEATURE
        )
    }

    /**
     * The order matters: the build is requested first, the listeners are stored, then the three
     * LiveData streams are observed. After that the view model attaches itself to the owner's
     * lifecycle, and the change observers are registered once per owner.
     */
    fun observe(
        owner: LifecycleOwner,
        observer: Observer<List<Any>>,
        workStateObserver: Observer<WorkState>,
        itemUpdateObserver: Observer<Int>,
        permissionMissingListener: (Array<Int>) -> Unit,
        reorderExploreListener: (List<Any>) -> Unit
    ) {
        // The rebuild can start before the observers attach because contentLiveData keeps the last
        // posted value and delivers it once the observer becomes active.
        requestUpdate()
        this.permissionMissingListener = permissionMissingListener
        this.reorderExploreListener = reorderExploreListener
        contentLiveData.observe(owner, observer)
        workState.observe(owner, workStateObserver)
        itemUpdateLiveData.observe(owner, itemUpdateObserver)

        // Removing before adding keeps a single registration of this view model on the owner's
        // lifecycle, however often observe() is called.
        owner.lifecycle.removeObserver(this)
        owner.lifecycle.addObserver(this)

        // The permission and user observers are added once per owner. When that owner is
        // destroyed, the next call adds them again to its new owner.
        if (!observersRegistered) {
            observersRegistered = true
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) observersRegistered = false
            })
            // Each ValueObserver receives the tag, a function that re-reads the state, the value
            // read at registration, and a last argument that calls requestUpdate().
            permissionHelper.observeUsagePermission(
                owner,
                ValueObserver(
                    tag,
                    { permissionHelper.isUsagePermissionGranted() },
                    permissionHelper.isUsagePermissionGranted()
                ) { requestUpdate() }
            )
            permissionHelper.observeNotificationPermission(
                owner,
                ValueObserver(
                    tag,
                    { permissionHelper.isNotificationPermissionGranted() },
                    permissionHelper.isNotificationPermissionGranted()
                ) { requestUpdate() }
            )
            PermissionManager.drawPermissionLiveData.observe(
                owner,
                ValueObserver(
                    tag,
                    { permissionHelper.isDrawPermissionGranted() },
                    permissionHelper.isDrawPermissionGranted()
                ) { requestUpdate() }
            )
            notificationAssistantModel.getObservable().observe(
                owner,
                ValueObserver(
                    tag,
                    { notificationAssistantModel.isOn() },
                    notificationAssistantModel.isOn()
                ) { requestUpdate() }
            )
            user.observePro(
                owner,
                ValueObserver(tag, { user.isPro() }, user.isPro()) { requestUpdate() }
            )
            user.loggedInLiveData.observe(
                owner,
                ValueObserver(tag, { user.isLoggedIn() }, user.isLoggedIn()) { requestUpdate() }
            )
            // These four use a plain Observer, so every emission triggers a full rebuild without
            // comparing against an earlier value.
            user.timepassLiveData.observe(owner, Observer { requestUpdate() })
            musicPlayer.observe(owner, Observer { requestUpdate() })
            user.featureSkusLiveData.observe(owner, Observer { requestUpdate() })
            user.recentFeaturesLiveData.observe(owner, Observer { requestUpdate() })
        }
    }

    /**
     * When this is set, updateContent passes it and the list being built to
     * recipeViewModel.addRecipes for every category except InfoAnnouncement.
     */
    var contentStore: RecipeHost? = null

    /**
     * Replaced by each build that finds recent features. A later build with no recent features
     * leaves the previous row here.
     */
    var recentlyUsedRow: CategoryRow<FeatureGridItem>? = null

    private var permissionMissingListener: ((Array<Int>) -> Unit)? = null

    private var reorderExploreListener: ((List<Any>) -> Unit)? = null

    /**
     * Set by observe() when it attaches the change observers, and cleared when that owner is
     * destroyed.
     */
    var observersRegistered = false

    /**
     * If nothing is actively observing, no rebuild runs now. The next observe() call requests one,
     * and it reads the new category then.
     */
    fun setCategory(category: GameLevel) {
        this.category = category
        if (contentLiveData.hasActiveObservers()) requestUpdate()
    }

    fun requestUpdate() {
        DebugLogger.log(tag, "Update data called of homeviewmodel")
        runOperation(true)
    }

    /**
     * Until the home explainer has been marked as shown, the whole list is the single welcome
     * explainer. Its action receives this view model.
     */
    override suspend fun doOperation() {
        if (!booleanHelper.isHomeExplainerShown()) {
            val m = ExplainerConfig(
                "chart_grow_lottie.json",
                R.string.welcome_home_explainer_heading,
                R.string.welcome_home_explainer_description,
                0.25f,
                action = ExplainerAction(this),
                actionText =  R.string.open
            ).apply {
                this.padding = this@HomeViewModel.defaultPaddingStyle
            }
            contentLiveData.postValue(listOf(m))
        } else {
            updateContent()
        }
    }

    /**
     * postValue is used for the work state and the list because it works from any thread. When the
     * pro banner is shown, it is always the first item.
     */
    suspend fun updateContent() {
        workState.postValue(PreparationRunning)
        val currentList = mutableListOf<Any>()

        if (user.shouldShowProBanner()) {
            currentList.add(contentModelFactory.createProBanner())
        }

        // Build content based on category, matched by its position in the category list
        val items: List<Any> = when (category.ordinal) {
            0 -> buildContent()
            1 -> buildFeatureRow(defaultFeatures)
            2 -> buildFeatureRow(digitalBlockerFeatures)
            3 -> buildFeatureRow(gameFeatures)
            4 -> buildFeatureRow(habitBuilderFeatures)
            5 -> buildFeatureRow(internetFeatures)
            7 -> buildInfoAnnouncementList()
            else -> emptyList()
        }
        currentList.addAll(items)

        // addRecipes receives the whole list built so far, including the pro banner when present.
        if (category != GameLevel.InfoAnnouncement) {
            this.contentStore?.let { index ->
                recipeViewModel.addRecipes(index, currentList)
            }
        }

        // GoodApp gets only the banner, its category items and whatever addRecipes adds: no info,
        // status cards or PageEnd.
        if (category != GameLevel.GoodApp) {
            serverInfo?.let {
                currentList.add(RichCardItem(
                    R.drawable.ic_info_accent_24dp,
                    0,
                    0,
                    it.heading,
                    it.subHeading,
                    action = ServerInfoAction(it, this, currentList),
                    padding = defaultPaddingStyle

                ))
            }

            // The clear-notification card appears only on DigitalWellness with notification
            // permission. It is the same lazily built instance every time.
            if (category == GameLevel.DigitalWellness) {
                if (permissionHelper.isNotificationPermissionGranted()) {
                    currentList.add(clearNotificationCard)
                }
            }

            val position = ContentPosition.CONTENT_THIN_GREY_BORDERED
            var shouldAdd = false

            // shouldAdd records that a card has gone in. The InfoAnnouncement branch below folds
            // it into its flags.
            if (!user.isLoggedIn()) {
                addLoginCard(currentList)
                shouldAdd = true
            }

            // The insert index falls the newer the user is. InfoAnnouncement or 14 or more active
            // days gives 1, 7 to 13 gives 2, 2 to 6 gives 3, and fewer goes to the end. min clamps
            // the index: with days at 10 and a one-item list, index 2 becomes 1 and the card is
            // appended. With five items and days at 3, it lands at 3 and shifts items 3 and 4
            // down.
            if (user.isProgressCardEnabled()) {
                val cardModel = contentModelFactory.createProgressCard(user)
                cardModel.setPadding(defaultPaddingStyle)
                val days = user.daysActive
                // Newer users get the progress card further down the list
                val index = if (category == GameLevel.InfoAnnouncement || days >= 14) {
                    1
                } else if (days >= 7) 2 else if (days >= 2) 3 else currentList.size
                currentList.add( kotlin.math.min(index, currentList.size), cardModel)
                shouldAdd = true
            }

            // In this branch, each has* flag carries forward whether any status card was added:
            // login, progress, music, assistant, zen, rate or refer. The closing "all set"
            // explainer appears only when none was added and no backup card was needed. The task
            // list built earlier does not count toward these flags.
            if (category == GameLevel.InfoAnnouncement) {
                var isPlaying = musicPlayer.isPlaying()
                if (isPlaying) {
                    val currentMusic = musicPlayer.currentSession?.type
                    // Session type ordinals 1 to 3 map to the music, breathing and concentration
                    // features. Any other ordinal, or no session, adds no card, but a playing
                    // player still sets hasMusicCard.
                    val feature = when (currentMusic?.ordinal) {
                        1 -> FEATURES.GOOD_MUSIC_FEATURE
                        2 -> FEATURES.DEEP_BREATHING_FEATURE
                        3 -> FEATURES.CONCENTRATION_SOUND_FEATURE
                        else -> null
                    }
                    feature?.let {
                        currentList.add(ActionCardItem(
                            R.drawable.ic_music_note_filled_white_24dp,
                            R.string.music_is_playing,
                            it.heading,
                            intentCode = it.intentCode,
                            padding = defaultPaddingStyle,
                            contentPosition = position
                        ))
                    }
                }
                var hasMusicCard = isPlaying || shouldAdd
                shouldAdd = false

                // The assistant card needs both the assistant switched on and notification
                // permission. Its text is the next scheduled time, read from the model with this
                // context.
                if (notificationAssistantModel.isOn() &&
                    permissionHelper.isNotificationPermissionGranted()) {
                    val feat = FEATURES.NOTIFICATION_ASSISTANT_FEATURE
                    currentList.add(ActionCardItem(
                        feat.icon,
                        feat.heading,
                        0,
                        text = notificationAssistantModel.getNextScheduledString(context),
                        intentCode = 4,
                        padding = defaultPaddingStyle,
                        contentPosition = position
                    ))
                    shouldAdd = true
                }

                var hasNotificationAssistant = shouldAdd || hasMusicCard
                shouldAdd = false

                if (booleanHelper.isZenModeActive()) {
                    currentList.add(ActionCardItem(
                        FEATURES.ZEN_MODE_FEATURE.icon,
                        R.string.zen_mode,
                        R.string.zen_notification_mode_active,
                        intentCode = 4,
                        padding = defaultPaddingStyle,
                        contentPosition = position
                    ))
                    shouldAdd = true
                }

                var hasZenMode = shouldAdd || hasNotificationAssistant
                shouldAdd = false

                // Shown from the third active day onward for as long as bit 22 of booleanHelper is
                // clear.
                if (user.daysActive >= 3 && !booleanHelper.isBitSet(22)) {
                    currentList.add(ActionCardItem(
                        R.drawable.ic_info_accent_24dp,
                        R.string.rate_us,
                        R.string.rate_us_request,
                        action = RateUsAction(this),
                        padding = defaultPaddingStyle,
                        contentPosition = ContentPosition.CONTENT
                    ))
                    shouldAdd = true
                }

                // Shown on active days 0, 3, 6, 9 and so on. Pro users get refer-and-earn wording,
                // and the others get the become-pro-for-free wording.
                if (user.daysActive % 3 == 0) {
                    val title = if (user.isPro()) R.string.refer_earn else R.string.becomr_pro_for_free
                    val subtitle = if (user.isPro()) R.string.become_our_brand_ambassador else R.string.refer_3_friends_earn

                    currentList.add(ActionCardItem(
                        R.drawable.ic_refer_filled_black_24dp,
                        title = title,
                        subtitle = subtitle,
                        padding = defaultPaddingStyle,
                        action = ReferAction(this),
                        contentPosition = ContentPosition.CONTENT
                    ))
                    shouldAdd = true
                }

                // This folds the rate and refer cards into the flag that suppresses the final
                // explainer.
                hasZenMode = shouldAdd || hasZenMode

                // For pro users, a missing backup_key file in the app's files directory adds the
                // backup warning card.
                val needsBackup = user.isPro() &&
                    !(File("${context.filesDir}/backup_key").exists())

                if (needsBackup) {
                    currentList.add(ActionCardItem(
                        R.drawable.ic_exclamation_error_24dp,
                        R.string.backup_password_missing,
                        R.string.tap_to_configure,
                        action = BackupAction,
                        padding = defaultPaddingStyle,
                        contentPosition = position
                    ))
                }

                if (!(needsBackup || hasZenMode)) {
                    currentList.add(ExplainerConfig(
                        "check_completed_lottie.json",
                        heading = R.string.all_set,
                        description = R.string.info_announcement_empty_subheading,
                        visibilityPercent = 0.4f
                    ))
                }
            }

            // Pro user header
            if (user.isPro() && category != GameLevel.InfoAnnouncement) {
                currentList.add(HeaderItem(R.string.you_are_a_pro_user, 17, padding = HeaderPadding))
            }

            // PageEnd closes every category except GoodApp. buildContent ends its own list with
            // ExplorePageEnd instead.
            currentList.add(PageEnd)
        }

        // Post update
        contentLiveData.postValue(currentList)
        // Idle is posted only after the list, so an observer that sees idle has already been sent
        // the new content.
        workState.postValue(PreparationIdle)
    }

    /**
     * Builds the explore page in this order: an optional login card, the favourites row, the
     * popular row, one row per explore category, recently used, the progress card, the login card,
     * the pro header and the end marker.
     */
    private suspend fun buildContent(): List<Any> {
        val position = ContentPosition.NONE
        val layoutType = LayoutType.LAYOUT_2
        val list = ArrayList<Any>()
        newItemPositions.clear()

        if (user.isPro() && !user.isLoggedIn()) {
            addLoginCard(list)
        }

        // The saved value is a comma-separated list of category names. For "B, A", B gets order 1
        // and A gets order 2. Unknown names are skipped without using up a number, and unnamed
        // categories keep their previous order value, which may tie with or sort ahead of the
        // named ones.
        if (firstLoad) {
            // Apply the saved order of the explore categories
            val savedOrder = sharefPref.prefs.getString("explr_ct_ord", "")
            if (!savedOrder.isNullOrEmpty()) {
                var order = 1
                for (name in savedOrder.split(",")) {
                    val category = exploreCategories.find { it.name == name.trim() }
                    if (category != null) {
                        category.order = order
                        order++
                    }
                }
            }
            exploreCategories.sortBy { it.order }
            firstLoad = false
        }

        // An empty favourites set reloads from preferences, so an empty saved set is read again on
        // every build. The row is added even when it is empty.
        if (favouriteFeatures.isEmpty()) {
            loadFavouriteFeatures()
        }
        list.add(FavouriteFeaturesRow(favouriteFeatures))

        // Unlike the explore rows, the popular row's grid items are rebuilt on every call.
        val popularItems = arrayOf(
            buildGridItem(FEATURES.SELF_IMPROVEMENT_PROGRAM_FEATURE),
            buildGridItem(FEATURES.TODAY_TODO_FEATURE),
            buildGridItem(FEATURES.GRATITUDE_FEATURE),
            buildGridItem(FEATURES.POMODORO_FEATURE),
            buildGridItem(FEATURES.DEEP_BREATHING_FEATURE),
            buildGridItem(FEATURES.HABIT_BUILDER_FEATURE),
            buildGridItem(FEATURES.POSITIVE_AFFIRMATIONS_FEATURE),
            buildGridItem(FEATURES.TWOZERO_FOUREIGHT)
        )
        list.add(CategoryRow(
            0,
            R.string.popular,
            0,
            popularItems,
            R.id.action_popular,
            layoutType,
            position,
            thinnestPaddingStyle,
            R.drawable.ic_favourites_filled_star_black_24dp,
            showTitle = true,
            showMore = false
        ))

        // Each index is recorded before its row is added. With no login card, favourites sit at 0,
        // popular at 1, and the first explore row at 2.
        for (category in exploreCategories) {
            newItemPositions.add(list.size)
            val rowItems = exploreRowCacheMap[category]
                ?: category.items.map { buildGridItem(it) }.toTypedArray()
            exploreRowCacheMap[category] = rowItems
            list.add(CategoryRow(
                0,
                category.title,
                0,
                rowItems,
                category.title,
                layoutType,
                position,
                thinnestPaddingStyle,
                category.icon,
                showTitle = true,
                showMore = false
            ))
        }

        // The recent features are read from the LiveData's current value. While nothing has been
        // posted, the row is left out.
        val recentFeatures = user.recentFeaturesLiveData.value ?: ArrayList()
        if (recentFeatures.isNotEmpty()) {
            val recentItems = recentFeatures.map { buildGridItem(it) }.toTypedArray()
            recentlyUsedRow = CategoryRow(
                0,
                R.string.recently_used,
                0,
                recentItems,
                R.id.action_popular,
                layoutType,
                position,
                thinnestPaddingStyle,
                R.drawable.ic_recent_used_black_filled_24dp,
                showTitle = true,
                showMore = false
            )
            list.add(recentlyUsedRow!!)
        }

        // The progress card's index goes into newItemPositions in the same way as the explore
        // rows.
        if (user.isProgressCardEnabled()) {
            newItemPositions.add(list.size)
            val cardModel = contentModelFactory.createProgressCard(user)
            cardModel.setPadding(defaultPaddingStyle)
            list.add(cardModel)
        }

        if (!user.isLoggedIn()) {
            addLoginCard(list)
        }

        if (user.isPro()) {
            newItemPositions.add(list.size)
            list.add(HeaderItem(R.string.you_are_a_pro_user, 17, padding = HeaderPadding))
        }

        list.add(ExplorePageEnd)
        return list
    }

    /**
     * Appends the login card to the given list in place. updateContent and buildContent both call
     * it.
     */
    fun addLoginCard(list: MutableList<Any>) {
        list.add(ActionCardItem(
            R.drawable.ic_user_circle_black_filled_24dp,
            R.string.login,
            R.string.tap_here_for_details,
            padding = defaultPaddingStyle,
            intentCode = 44,
            contentPosition = ContentPosition.CONTENT
        ))
    }

    /**
     * Built once on first use and reused by every DigitalWellness build. Its action holds this
     * view model.
     */
    private val clearNotificationCard by lazy {
        ActionCardItem(
            R.drawable.ic_remove_circle_filled_black_24dp,
            R.string.clear_from_phone_notification_tray,
            R.string.clear_from_phone_notification_tray_subheading,
            action = ClearNotificationAction(this),
            padding = defaultPaddingStyle,
            contentPosition = ContentPosition.CONTENT_THIN_GREY_BORDERED
        )
    }

    /**
     * The preference holds comma-separated enum names. Unknown names are dropped and the rest are
     * sorted by their localized heading. "NOTES_FEATURE,POMODORO_FEATURE,X" gives the two known
     * features in heading order, and an empty string gives an empty list. Only a null read leaves
     * the current list unchanged. This does not refresh the shortcuts.
     */
    fun loadFavouriteFeatures() {
        val prefs = sharefPref.prefs
        val jsonString = prefs.getString("fav_features", "")

        jsonString?.split(",")?.map { name ->
            FEATURES.values().find { it.name == name }
        }?.filterNotNull()?.sortedBy { context.getString(it.heading) }?.let {
            favouriteFeatures = it
        }
    }

    /**
     * Creates new FeatureItems on every call, in the same order as the input list. Each item's
     * action is the feature's intent code.
     */
    fun buildFeatureRow(features: List<FEATURES>): List<Any> {
        return features.map { feature ->
            FeatureItem(
                illus = feature.illus,
                heading = feature.heading,
                subheading = feature.subHeading,
                action = feature.intentCode,
                layoutType = LayoutType.LAYOUT_2,
                padding = defaultPaddingStyle
            )
        }.toList()
    }

    /**
     * Carries only the illustration, the heading and the intent code, so grid items for the same
     * feature are interchangeable.
     */
    fun buildGridItem(feature: FEATURES): FeatureGridItem {
        return FeatureGridItem(feature.illus, feature.heading, feature.intentCode)
    }

    /**
     * Builds three sections, each made of a decoration, a divider, a heading card, its task items
     * and a spacer. Only the first section's items use the read-style label.
     */
    private fun buildInfoAnnouncementList(): List<Any> {
        val list = mutableListOf<Any>()

        // Tasks section
        list.add(PageDecoration )
        list.add(DividerItem )
        list.add(RichCardItem(
            R.drawable.ic_tick_fill_black_24dp,
            R.string.tasks_for_the_day,
            R.string.do_any_2,
            contentPosition = ContentPosition.CONTENT_MID,
            padding = CompactPadding
        ))
        list.add(buildTimepassItem(FEATURES.MOTIVATION_QUOTES_FEATURE, true))
        list.add(buildTimepassItem(FEATURES.POSITIVE_AFFIRMATIONS_FEATURE, true))
        list.add(buildTimepassItem(FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE, true))
        list.add(buildTimepassItem(FEATURES.SOLDEFEN_FEATURE, true))
        list.add(SpacerItem )

        // Mental warmup section
        list.add(PageDecoration )
        list.add(DividerItem )
        list.add(RichCardItem(
            R.drawable.ic_tick_fill_black_24dp,
            R.string.mental_warmup_of_day,
            R.string.do_any,
            contentPosition = ContentPosition.CONTENT_MID,
            padding = CompactPadding
        ))
        list.add(buildTimepassItem(FEATURES.GENERAL_KNOWLEDGE_FEATURE, false))
        list.add(buildTimepassItem(FEATURES.VOCAB_BUILDER_FEATURE, false))
        list.add(buildTimepassItem(FEATURES.TICTACTOE_GAME_FEATURE, false))
        list.add(SpacerItem )

        // Brain exercise section
        list.add(PageDecoration )
        list.add(DividerItem )
        list.add(RichCardItem(
            R.drawable.ic_tick_fill_black_24dp,
            R.string.brain_exercise_for_the_day,
            R.string.play_any,
            contentPosition = ContentPosition.CONTENT_MID,
            padding = CompactPadding
        ))
        list.add(buildTimepassItem(FEATURES.TWOZERO_FOUREIGHT,  false))
        list.add(buildTimepassItem(FEATURES.WORD_TAP_GAME_FEATURE,  false))
        list.add(buildTimepassItem(FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE,  false))
        list.add(buildTimepassItem(FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE,  false))

        list.add(SpacerItem )

        return list
    }

    /**
     * The completion time is stored per feature under a key built from its name. The default of 0
     * means never done. A time from yesterday evening falls before today's start, so the ring icon
     * shows. With isText, the label formats read_x_y with 15 and the heading; otherwise it is the
     * heading alone.
     */
    fun buildTimepassItem(feature: FEATURES, isText: Boolean): Any {
        val prefKey = "timepass_cnnt_tmstmp_${feature.name}"
        val timestamp = sharefPref.prefs.getLong(prefKey, 0)

        val isCompleted = timestamp >= DateFormatter.startOfTodayMillis()

        return ListActionItem(
            if (isCompleted) R.drawable.ic_tick_fill_black_24dp else R.drawable.circle_ring_primary_24dp,
            0,
            if (isText) context.getString(R.string.read_x_y, 15, context.getString(feature.heading)) else context.getString(feature.heading),
            feature.intentCode,
            ContentPosition.CONTENT_MID,
            padding = CompactPadding
        )
    }

    /**
     * Kept static so callers holding only a view model can refresh the shortcuts. init and the
     * instance updateShortcuts() both pass this.
     */
    companion object {
        @JvmStatic
        fun updateShortcuts(vm: HomeViewModel) {
            // The check admits only API levels above N_MR1 (25), so shortcuts are published from
            // API 26 up.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                val shortcutManager = vm.context.getSystemService(ShortcutManager::class.java)

                // When the system returns no ShortcutManager, nothing is published.
                shortcutManager?.let { manager ->
                    val features = if (vm.favouriteFeatures.isEmpty())
                        listOf(
                            FEATURES.TODAY_TODO_FEATURE,
                            FEATURES.CONCENTRATION_SOUND_FEATURE,
                            FEATURES.NOTES_FEATURE,
                            FEATURES.POMODORO_FEATURE
                        )
                    else
                        vm.favouriteFeatures

                    // Caps the list at the first four. Six favourites give the first four in
                    // heading order, and fewer than four are all used.
                    val shortcutFeatures = if (features.size >= 4) features.subList(0, 4) else features

                    // Each shortcut's id is the feature name, so the same feature keeps the same
                    // id across updates. Each intent is built from the feature's intent code.
                    val shortcuts = shortcutFeatures.map { feature ->
                        ShortcutInfo.Builder(vm.context, feature.name)
                            .setShortLabel(vm.context.getString(feature.heading))
                            .setLongLabel(vm.context.getString(feature.heading))
                            .setIcon(Icon.createWithResource(
                                vm.context,
                                feature.shortcutIcon
                            ))
                            .setIntent(
                                ShortcutHandlerActivity.ShortcutIntentFactory.createIntent(ShortcutHandlerActivity.companion,
                                    feature.intentCode,
                                    null, null, true, 0, 22
                                )
                            )
                            .build()
                    }

                    // setDynamicShortcuts replaces the whole dynamic set, so favourites that drop
                    // out of the first four lose their shortcut.
                    if (shortcuts.isNotEmpty()) {
                        manager.setDynamicShortcuts(shortcuts)
                    }
                }
            }
        }
    }
}
