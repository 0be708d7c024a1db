/*
 * Decides whether the foreground app or its notifications should be blocked, and shows or hides a
 * full-screen block overlay to match. refresh turns selectedPackages and restrictions into
 * restrictionsMap on a background coroutine, filing each enabled restriction under every installed
 * package the cache returns for its package name. isAppBlocked and isNotifBlocked look a package
 * up in that map and run isRestrictionValid, which dispatches on the restriction type.
 * handleForegroundApp posts OverlayShowTask or OverlayHideTask to uiHandler, so view work happens
 * on that handler's thread, while managerState and isOnLiveData are shared between callers and the
 * background rebuild.
 */
package app.blocker

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.core.view.isVisible
import app.ads.AppOwner
import app.ads.InstalledAppCache
import app.prep.PreparationUtil
import app.db.LocalDataRepository
import app.alarm.data.AppPackages as PackageModel
import app.alarm.data.RestrictionModel
import app.blockconfig.RestrictType as RestrictionType
import app.analytics.AnalyticsManager
import app.ui.binding.StatsCardBinding2 as AppBlockerWindowOverlayBinding
import app.image.GameEvent.INSTANCE as GameEvent
import app.image.Logger2
import app.image.BackupResult as ManagerState
import app.image.NotificationIds
import app.image.PermissionManager
import app.image.PreparationIdle.INSTANCE as PreparationIdle
import app.model.InstalledApp as AppInfo
import app.model.RichCardItem
import app.notification.BraleTraHelper
import app.notify.NotificationUtil
import app.prefs.SharedPrefs
import app.blocker.AnalyticsWrapper
import app.screentime.overlay.AppBlockOverlay
import app.utils.isTimeBetween
import app.utils.matchesDay
import app.utils.toHoursMinutesSeconds
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.MainActivity
import `in`.velmevia.besuccessful.features.blocker.AppBlockStrictModeConfig
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.TimeUnit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

/**
 * Holds the built restriction state and the overlay tasks; selectedPackages and restrictions must
 * be filled before refresh can build anything.
 */
class AppNotifBlockerManager(
    @JvmField val localDataRepository: LocalDataRepository,
    @JvmField val logger: Logger2,
    @JvmField val context: Context,
    val uiHandler: Handler,
    val appBlockOverlay: AppBlockOverlay,
    val installedAppCache: InstalledAppCache,
    prepManager: PreparationUtil,
    val braleTraHelper: BraleTraHelper,
    val sharedPref: SharedPrefs,
    val permissionHelper: PermissionManager,
    val notificationUtil: NotificationUtil,
    val gson: Gson,
    @JvmField val analytics: AnalyticsManager,
    @JvmField val notifUtil: NotificationUtil,
    @JvmField val owner: AppOwner
) {

    /**
     * Its isEnabled result decides whether handleAppInForeground launches appDetailsShown.
     */
    @JvmField val analyticsWrapper = AnalyticsWrapper(analytics)

    var packagesLiveData: LiveData<List<PackageModel>>? = null
    var restrictionsLiveData: LiveData<List<RestrictionModel>>? = null
    /**
     * Input to refresh together with restrictions; when either is null or empty, refresh builds no
     * map and only schedules a retry.
     */
    @JvmField var selectedPackages: List<PackageModel>? = null
    @JvmField var restrictions: List<RestrictionModel>? = null
    /**
     * True when any enabled restriction exists or strict mode is on; refresh and
     * saveStrictModeConfig post to it from background threads, so isOn can briefly return the
     * previous value.
     */
    val isOnLiveData = MutableLiveData(false)
    /**
     * Keyed by installed package name, each value listing the enabled restrictions that apply to
     * it; refresh replaces the whole map in one assignment instead of mutating it, so a reader
     * sees either the old map or the complete new one.
     */
    var restrictionsMap: Map<String, List<RestrictionModel>> = mutableMapOf()
    @JvmField var strictModeConfig = AppBlockStrictModeConfig()
    @Volatile
    var managerState: ManagerState = PreparationIdle

    /**
     * This class only posts true here, once after each completed rebuild of restrictionsMap.
     */
    val restrictionsLoaded = MutableLiveData<Boolean>()

    suspend fun handleAppInForeground(
        packageName: String?,
        appDetailsTokenConsumed: Boolean
    ): Boolean {
        // The details screen counts only when the token was consumed and strict mode is on; then
        // the result is true without looking at packageName.
        val isAppDetailsScreen = appDetailsTokenConsumed && strictModeConfig.isOn()

        if (isAppDetailsScreen) {
            logger.log(TAG, "Handling App details screen")
            GlobalScope.launch(Dispatchers.Main) {
                blockAppDetails(this@AppNotifBlockerManager)
            }
        }
        // Both launches use GlobalScope, so neither delays the return; appDetailsShown runs only
        // when the details screen was not handled and analytics is enabled.
        if (!isAppDetailsScreen && analyticsWrapper.isEnabled()) {
            GlobalScope.launch(Dispatchers.Main) {
                appDetailsShown(this@AppNotifBlockerManager)
            }
        }

        return if (isAppDetailsScreen) {
            true
        } else {
            // Any other case falls through to the per-package restriction check.
            handleForegroundApp(packageName)
        }
    }

    /**
     * Returns whether the package is blocked and posts a task only on a change of state: show when
     * blocked and no view is up, hide when not blocked and a view is up. For example, opening a
     * second blocked app while the overlay is still up for the first posts nothing.
     */
    suspend fun handleForegroundApp(packageName: String?): Boolean{

        val appBlocked = isAppBlocked(packageName)

        if(appBlocked && appBlockOverlay.currentView == null){
            uiHandler.post(
                OverlayShowTask(
                    packageName
                )
            )
        }
        if(!appBlocked && appBlockOverlay.currentView != null) {
            uiHandler.post(
                OverlayHideTask()
            )
        }

        return appBlocked
    }

    /**
     * Runs on uiHandler's thread; builds and shows the block view for packageName, or, without
     * overlay permission, posts a notification instead, and calls braleTraHelper.refresh at the
     * end of every path.
     */
    inner class OverlayShowTask(private val packageName: String?) : Runnable {
        override fun run() {
            if (permissionHelper.hasOverlayPermission()) {
                val tag = packageName

                if (tag != null) {
                    // The same package's overlay is not rebuilt while its view is up, so a
                    // repeated show task for it does nothing.
                    if (tag != appBlockOverlay.currentPackage || appBlockOverlay.currentView == null) {
                        // Only packages present in the overlay's installed-app cache get a view,
                        // since the icon, label and today's counts all come from that cached
                        // entry.
                        val cachedPackage = appBlockOverlay.installedAppCache.get(tag)
                        if (cachedPackage != null) {
                            // Hide any previous view
                            appBlockOverlay.hide()
                            // currentPackage is set before show() is called. If show() fails,
                            // currentView stays null, so a later task for this package builds
                            // the overlay again.
                            appBlockOverlay.currentPackage = tag
                            val inflater = appBlockOverlay.inflater
                            val view = inflater.inflate(R.layout.app_blocker_window_overlay, null)
                            val binding = AppBlockerWindowOverlayBinding.bind(view)
                            binding.icon.setImageDrawable(cachedPackage.icon)
                            binding.title.text = context.getString(R.string.you_have_blocked_app_x, cachedPackage.label)
                            binding.userQuote.text = appBlockOverlay.quotes.randomQuote()
                            binding.closeCta.setOnClickListener {
                                appBlockOverlay.close(tag)
                            }
                            // The quote line is hidden whenever motivation has no current text.
                            val motivationText = appBlockOverlay.motivation.current()
                            if (motivationText != null) {
                                binding.quoteTv.text = motivationText.text
                            }
                            binding.quoteTv.isVisible = motivationText != null

                            // With a URL, the image loads into an outline-clipped card that calls
                            // onImageClick when tapped; with none, the card is hidden and a dev
                            // stat event is logged.
                            val imageUrl = appBlockOverlay.imageRepository.imageUrl()
                            appBlockOverlay.run {
                                imageUrl?.let { url ->
                                    binding.motivationImage.clipToOutline = true
                                    imageLoader.enqueue(url, binding.motivationImage)
                                    binding.motivationImageCard.setOnClickListener {
                                        onImageClick(binding)
                                    }
                                    binding.motivationImageCard.isVisible = true
                                } ?: run {
                                    appBlockOverlay.analytics.logDevStatEvent("app_block_motivation_text_quote_missing")
                                    binding.motivationImageCard.isVisible = false
                                }
                            }

                            binding.dailyStat.run {
                                val usage = appBlockOverlay.usage.current

                                // The usage card stays hidden while today's total launches are 0
                                // or 1. From 2 on it shows two lines: this app's label, time and
                                // launch count, then the totals across apps, for example
                                // usage.launches 5 with this app launched 3 times today.
                                if (usage.launches <= 1) {
                                    info0Tuple.isVisible = false
                                } else {
                                    val launchLabel = appBlockOverlay.context.getString(R.string.app_launch_count, cachedPackage.launchCountToday)
                                    val timeLabel =  appBlockOverlay.context.getString(R.string.time_spent, cachedPackage.timeSpentToday().toHoursMinutesSeconds())
                                    container.setBackgroundResource(R.drawable.background_all_corners_with_light_border)

                                    subheading.text = cachedPackage.label + " - $timeLabel, " + launchLabel + "\n" +
                                            appBlockOverlay.context.getString(R.string.total) + " - ${appBlockOverlay.context.getString(R.string.time_spent, usage.time.toHoursMinutesSeconds())}, " +
                                            appBlockOverlay.context.getString(R.string.app_launch_count, usage.launches)
                                    heading.setText(R.string.today_usage)
                                    icon.setImageResource(R.drawable.ic_info_outline_accent_24dp)
                                    cta.isVisible = false
                                    info0Tuple.setOnClickListener {
                                        appBlockOverlay.openInfo()
                                    }
                                }
                            }

                            binding.breakParentConst.run {
                                // The break card appears only when the APP_BLOCK_BREAK preference
                                // is true, and it defaults to false.
                                val isBreakEnabled = appBlockOverlay.settings.getBoolean(APP_BLOCK_BREAK, false)
                                if (isBreakEnabled) {
                                    val bindingBreakItem = binding.breakItemView
                                    val breakContext = appBlockOverlay.context
                                    // List.random picks one of these 14 features uniformly each
                                    // time the view is built, so the suggestion can differ between
                                    // showings.
                                    val feature0 = listOf(
                                        FEATURES.GOOD_MUSIC_FEATURE,
                                        FEATURES.DEEP_BREATHING_FEATURE,
                                        FEATURES.MOTIVATION_QUOTES_FEATURE,
                                        FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE,
                                        FEATURES.TODAY_KNOWLEDGE_FEATURE,
                                        FEATURES.POSITIVE_AFFIRMATIONS_FEATURE,
                                        FEATURES.CONNECT_DOTS_SWIPE_GAME_FEATURE,
                                        FEATURES.GENERAL_KNOWLEDGE_FEATURE,
                                        FEATURES.VOCAB_BUILDER_FEATURE,
                                        FEATURES.WORD_TAP_GAME_FEATURE,
                                        FEATURES.TICTACTOE_GAME_FEATURE,
                                        FEATURES.SOLDEFEN_FEATURE,
                                        FEATURES.WORD_WIZARD_SWIPE_GAME_FEATURE,
                                        FEATURES.TWOZERO_FOUREIGHT
                                    ).random()
                                    // The card item only carries the icon, texts and action into
                                    // the binding below; its action opens the chosen feature using
                                    // breakContext.
                                    val breakFeature = RichCardItem(
                                        feature0.icon,
                                        R.string.how_about,
                                        feature0.heading,
                                        action = {
                                            appBlockOverlay.openFeature(breakContext, feature0)
                                        }
                                    )
                                    bindingBreakItem.heading.setText(breakFeature.title)
                                    bindingBreakItem.subheading.setText(breakFeature.subtitle)
                                    bindingBreakItem.icon.setImageResource(breakFeature.iconRes)
                                    bindingBreakItem.info0Tuple.setOnClickListener {
                                        breakFeature.action?.invoke()
                                    }
                                    bindingBreakItem.container.setBackgroundResource(R.drawable.background_all_corners_with_light_border)
                                    bindingBreakItem.cta.isVisible = false
                                }

                                isVisible = isBreakEnabled
                            }

                            Logger2.logToFile("AppBlockOverlay", "view shown for ${cachedPackage.label}")
                            // show reports whether the view went up; currentView is recorded and
                            // the banner set up only on success, so a failed show leaves the next
                            // task free to retry.
                            val success = appBlockOverlay.show(view)
                            if (success) {
                                appBlockOverlay.analytics.logEvent("block_overlay_shown")
                                appBlockOverlay.currentView = view
                                val adViewParent = view.findViewById<View>(R.id.ad_view_parent)
                                if (adViewParent != null) {
                                    // The banner is loaded and made clickable only when
                                    // isFeatureUnlocked returns true for APP_BLOCKER; otherwise
                                    // its parent is hidden.
                                    val enableBanner = appBlockOverlay.adManager.isFeatureUnlocked(FEATURES.APP_BLOCKER)
                                    if (enableBanner) {
                                        adViewParent.setOnClickListener { appBlockOverlay.onAdClick(adViewParent, tag) }
                                        val adView = adViewParent.findViewById<AdView>(R.id.ad_view)
                                        appBlockOverlay.adManager.loadBanner(adView)
                                    }
                                    adViewParent.isVisible = enableBanner
                                }
                            }
                        } else {
                            // App is not in the cache, hide overlay
                            appBlockOverlay.hide()
                        }
                    }
                } else {
                    // If no current package, hide overlay
                    appBlockOverlay.hide()
                }
            } else {
                // The same id serves as request code and notification id, so a repeated task
                // replaces the existing notification instead of adding a second one.
                val notificationId = NotificationIds.PERMISSION_REQUIRED_ID
                val title = context.getString(R.string.app_name)
                val message = context.getString(R.string.permission_required)
                val intent = Intent(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP removes activities above an existing
                // MainActivity.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent for this request code,
                // and a mutability flag such as FLAG_IMMUTABLE is required from Android 12 on.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val notification = notificationUtil.getNotification(
                    "Habit_Builder_Channel",
                    title,
                    message,
                    pendingIntent,
                    cancelOnOpen = true
                )
                notificationUtil.showNotification(notificationId, notification)
            }
            // Reached after every branch above, including the permission notification.
            braleTraHelper.refresh()
        }
    }

    /**
     * Posted by handleForegroundApp only while a view is up and the foreground package is not
     * blocked.
     */
    inner class OverlayHideTask : Runnable {
        override fun run() {
            appBlockOverlay.hide()
        }
    }

    /**
     * Returns false when the cache has no entry; otherwise returns true at the first restriction
     * that is enabled, active and whose type condition holds now, so later restrictions are not
     * evaluated.
     */
    suspend fun isAppBlocked(packageName: String?): Boolean {
        val cachedPackage = installedAppCache.get(packageName) ?: return false
        val validRestriction = restrictionsMap[cachedPackage.packageName]?.firstOrNull { restriction ->
            restriction.enabled && restriction.active && isRestrictionValid(
                cachedPackage,
                restriction
            )
        }

        logger.log(TAG, "Found? Valid Restriction for App $validRestriction")
        return validRestriction != null
    }

    /**
     * Same lookup as isAppBlocked, but it requires notifBlocked instead of active, so a
     * restriction can block notifications without blocking the app itself.
     */
    suspend fun isNotifBlocked(packageName: String?): Boolean {
        val cachedPackage = installedAppCache.get(packageName) ?: return false
        val validRestriction = restrictionsMap[cachedPackage.packageName]?.firstOrNull { restriction ->
            restriction.enabled && restriction.notifBlocked && isRestrictionValid(
                cachedPackage,
                restriction
            )
        }

        logger.log(TAG, "Found? Valid Restriction for Notif $validRestriction")
        return validRestriction != null
    }

    /**
     * A LiveData holding no value yet is read as off.
     */
    fun isOn(): Boolean = isOnLiveData.value ?: false

    /**
     * Starts a rebuild only when both inputs are non-empty and no rebuild is running; otherwise it
     * posts the strict-mode state and, on a first attempt, schedules one retry.
     */
    fun refresh(isRetry: Boolean) {
        val shouldRefresh = if (selectedPackages.isNullOrEmpty()
                || restrictions.isNullOrEmpty()) {
            logger.log(
                TAG,
                "Packages OR Restrictions empty, packages $selectedPackages, restrictions $restrictions"
            )
            false
        } else if (managerState == GameEvent) {
            logger.log(TAG, "Already working, skip this")
            false
        } else {
            true
        }

        if (shouldRefresh) {
            logger.log(TAG, "Refreshing Packages and Restrictions")
            managerState = GameEvent

            // Runs on the Default dispatcher; the installed-app cache is loaded first because
            // packagesFor reads from it.
            GlobalScope.launch(Dispatchers.Default) {

                    if (!installedAppCache.isLoaded()) {
                        installedAppCache.load()
                    }

                    // Built locally and assigned to restrictionsMap only at the end, so
                    // isAppBlocked never looks at a half-filled map.
                    val restrictionsMapTmp = mutableMapOf<String, MutableList<RestrictionModel>>()
                    // Indexing packages by id resolves each restriction's packageId to its package
                    // name in one lookup.
                    val packagesMap = selectedPackages?.associateBy { it.id } ?: emptyMap()

                    logger.log(TAG, "Packages map , ${packagesMap.values.size}")
                    logger.log(TAG, "Restrictions  , ${restrictions?.size}")

                    var isAnyRestrictionEnabled = false
                    restrictions?.forEach { restriction ->
                        logger.log(TAG, "Restriction ${restriction.enabled} ${restriction.type}")

                        if (restriction.enabled) {
                            val packageId = packagesMap[restriction.packageId]
                            val packageName = packageId?.name ?: ""
                            // One selected name can match several installed packages, and the
                            // restriction is filed under each. Example: restriction R for package
                            // id 7 named N, where packagesFor(N) returns A and B, gives A to [R]
                            // and B to [R].
                            val packages = installedAppCache.packagesFor(packageName)

                            for (pkg in packages) {
                                val tmpRestrictions = restrictionsMapTmp[pkg.packageName] ?: mutableListOf()
                                tmpRestrictions.add(restriction)
                                restrictionsMapTmp[pkg.packageName] = tmpRestrictions
                            }
                            // Set for every enabled restriction, even one whose package matched
                            // nothing installed.
                            isAnyRestrictionEnabled = true
                        }
                    }

                    // The manager reads as off only when no restriction is enabled and strict mode
                    // is off too.
                    if (!isAnyRestrictionEnabled && !strictModeConfig.isOn()) {
                        isOnLiveData.postValue(false)
                        logger.log(TAG, "App Restrictions on: false")
                    } else {
                        isOnLiveData.postValue(true)
                        logger.log(TAG, "App Restrictions on: true")
                    }

                    logger.log(TAG, "App Restrictions $restrictionsMapTmp")


                    restrictionsMap = restrictionsMapTmp
                    restrictionsLoaded.postValue(true)
                    // Reset to idle last, after the map and both LiveData values are posted.
                    managerState = PreparationIdle

            }
            return
        }

        // Reached both when an input is empty and when a rebuild is already running.
        isOnLiveData.postValue(strictModeConfig.isOn())
        // The retry passes isRetry true, so a second failed attempt schedules nothing further; at
        // most one retry follows each outside call.
        if (!isRetry) {
            logger.log(TAG, "Retrying soon...")
            GlobalScope.launch {
                delay(TimeUnit.SECONDS.toMillis(2))
                refresh(true)
            }
        }
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; matchesDay decides whether
     * restrictedDays includes today.
     */
    suspend fun isDayOfWeekMatching(restrictedDays: Int): Boolean {
        return restrictedDays.matchesDay(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
    }

    suspend fun isDailyUsageExceeded(
        cachedPackage: AppInfo,
        restriction: RestrictionModel
    ): Boolean {
        // dailyLimit is in minutes and is scaled to milliseconds. Example: dailyLimit 30 gives
        // 1,800,000 ms, so usageToday of 1,900,000 ms blocks, while exactly 1,800,000 does not.
        return isDayOfWeekMatching(restriction.daysOfWeek) && cachedPackage.usageToday > restriction.dailyLimit * MILLISECONDS_IN_MINUTE
    }

    /**
     * Checks if the restriction of last 1 hour is matching
     */
    suspend fun isHourlyUsageExceeded(
        cachedPackage: AppInfo,
        restriction: RestrictionModel
    ): Boolean {
        if(!isDayOfWeekMatching(restriction.daysOfWeek))
        {
            return false
        }

        // The window is the hour ending now: startTime is now minus 3,600,000 ms.
        val lastHourFrom = System.currentTimeMillis()
        val startTime = lastHourFrom - MILLISECONDS_IN_MINUTE * 60
        val endTime = System.currentTimeMillis()
        val lastHourUsage = braleTraHelper.usageBetween(cachedPackage.packageName, startTime, endTime)
        // Durations of all usage entries in the window are summed. Example: hourlyLimit 10 means
        // blocking once the total passes 600,000 ms.
        val totalUsageMillis = lastHourUsage.sumOf { it.duration.toInt() }

        return totalUsageMillis > MILLISECONDS_IN_MINUTE * restriction.hourlyLimit
    }

    /**
     * Checks if the specified time range restriction is matching
     */
    suspend fun isTimeRangeRestrictionMatches(
        cachedPackage: AppInfo,
        restriction: RestrictionModel
    ): Boolean {
        if (!isDayOfWeekMatching(restriction.daysOfWeek)) {
            return false
        }

        // After the day check, whether the current time falls between the restriction's start and
        // end calendars is left to isTimeBetween.
        val now = Calendar.getInstance()
        val startTime = restriction.startCalendar
        val endTime = restriction.endCalendar

        return now.isTimeBetween(startTime, endTime)
    }

    suspend fun isLaunchCountRestrictionMatches(
        cachedPackage: AppInfo,
        restriction: RestrictionModel
    ): Boolean {

        // Strictly greater: launchLimit 5 blocks from the sixth launch today, not the fifth.
        return isDayOfWeekMatching(restriction.daysOfWeek) && cachedPackage.launchCountToday > restriction.launchLimit
    }

    suspend fun isRestrictionValid(
        cachedPackage: AppInfo,
        restriction: RestrictionModel
    ): Boolean {
        // Each branch answers whether the restriction applies right now; NO_CONFIG logs a dev stat
        // and never blocks.
        val result = when (restriction.type) {
            RestrictionType.DAILY_USAGE -> isDailyUsageExceeded(
                cachedPackage,
                restriction
            )
            RestrictionType.HOURLY_USAGE -> isHourlyUsageExceeded(
                cachedPackage,
                restriction
            )
            // Blocks for the whole of every matching day, with no usage or time check.
            RestrictionType.DAYS_RANGE -> {
                isDayOfWeekMatching(restriction.daysOfWeek)
            }
            // Compares day-of-year numbers only, both ends inclusive, and ignores daysOfWeek.
            // Example: start day 100 and end day 110 match on day 105 and stop matching on day
            // 111.
            RestrictionType.DATE_RANGE -> {
                val now = Calendar.getInstance()
                val startTime = restriction.startCalendar
                val endTime = restriction.endCalendar
                val today = now.get(Calendar.DAY_OF_YEAR)

                startTime.get(Calendar.DAY_OF_YEAR) <= today && today <= endTime.get(Calendar.DAY_OF_YEAR)
            }
            RestrictionType.TIME_RANGE -> {
                isTimeRangeRestrictionMatches(cachedPackage, restriction)
            }
            RestrictionType.LAUNCH_COUNT -> {
                isLaunchCountRestrictionMatches(cachedPackage, restriction)
            }
            RestrictionType.NO_CONFIG -> {
                analytics.logDevStatEvent("no_restrict_config")
                false
            }
        }
        return result
    }

    /**
     * Applies the new config at once; isOnLiveData is only raised here from off to on, so turning
     * strict mode off leaves it unchanged until refresh recomputes it.
     */
    fun saveStrictModeConfig(config: AppBlockStrictModeConfig) {
        strictModeConfig = config

        val oldValue = isOnLiveData.value ?: false

        if (!oldValue && config.isOn()) {
            isOnLiveData.postValue(true)
        }
        // Serialising and saving happen on the Default dispatcher, and apply writes the preference
        // asynchronously, so the caller does not wait on either.
        GlobalScope.launch(Dispatchers.Default) {
            val json = gson.toJson(strictModeConfig)
            sharedPref.preferences.edit().putString("app_block_strict_mode", json).apply()
        }
    }

    /** The on state, under the name the always-running task observes it by. */
    @JvmField val isOnState: MutableLiveData<Boolean> = isOnLiveData

    @JvmField var packagesObserver: PackagesObserver<*>? = null
    @JvmField var restrictionObserver: RestrictionsObserver<*>? = null

    /** Starts watching the stored packages (and through them the restrictions). */
    fun initialise() {
        // Launched on the main dispatcher and not awaited, so initialise returns at once.
        GlobalScope.launch(Dispatchers.Main) {
            InitialiseCoroutine(this@AppNotifBlockerManager, null).invokeSuspend(Unit)
        }
    }

    /** The app-details block screen is up: its showing is over for the tracker. */
    fun onAppDetailsBlockActivityShown() {
        // Also launched on the main dispatcher, so the caller does not wait for it.
        GlobalScope.launch(Dispatchers.Main) {
            appDetailsShown(this@AppNotifBlockerManager)
        }
    }

    companion object {
        private const val TAG = "AppNotifBlockerManager"
        /**
         * Preference key read when building the overlay to decide whether the break card is shown.
         */
        private const val APP_BLOCK_BREAK = "app_block_break"
        /**
         * 60 × 1000; the minute limits in restrictions are multiplied by it before being compared
         * with millisecond usage.
         */
        private const val MILLISECONDS_IN_MINUTE = 60000
    }
}
