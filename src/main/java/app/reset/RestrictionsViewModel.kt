/*
 * Builds the ordered list of rows for the app-restriction screen and passes row edits through to
 * the local repository. The ItemStateListener callbacks each run on the IO dispatcher, record a
 * suppress flag and then write to the repository. updateData reads that flag to decide whether to
 * start a job or to skip once. runJob joins packageEntries with restrictionModels into a flat list
 * of row models, adds settings cards or explainer cards, and posts it to itemsLiveData between two
 * stateLiveData values. context and messageEditorListener are lateinit and must be set before
 * runJob reaches the code that reads them.
 */
package app.reset

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.formatDuration
import app.db.LocalDataRepository
import app.blockconfig.RestrictType
import app.dialog.ConfirmationDialogFragment
import app.home.ItemStateListener
import app.alarm.data.AppPackages
import app.alarm.data.RestrictionModel
import app.image.Logger2 as AppLogger
import app.image.BackupResult
import app.image.DateFormatter
import app.image.GameEvent
import app.image.PreparationIdle
import app.model.BaseRestrictionModel
import app.model.BlockConfig
import app.model.BlockConfigDailyUsage
import app.model.BlockConfigDateRange
import app.model.BlockConfigFixedDaysRange
import app.model.BlockConfigFixedLaunchCountPerDay
import app.model.BlockConfigHourlyUsage
import app.model.BlockConfigTimeRangeUsage
import app.model.ButtonDefaults.INSTANCE as ButtonDefaults
import app.model.CardStyle.DEFAULT as CardStyle
import app.model.ConfirmationDialogModel
import app.model.ContentPosition
import app.model.CreateRestrictionForPackageEntry
import app.model.DividerItem.INSTANCE as DividerItem
import app.model.DividerItem2.INSTANCE as DividerItem2
import app.model.EmptyItem2.instance as EmptyItem2
import app.model.HeaderItem
import app.model.MultiAppRestrictionModel
import app.model.PackageUsageItemModel
import app.model.RestrictionConfigTupleModel
import app.model.RichCardItem
import app.notification.BraleTraHelper
import app.restriction.ui.DaySelectorView
import app.tags.ContentModelFactory
import app.ui.explainer.ExplainerFactory
import app.viewmodel.BaseViewModel
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "RestrictionsViewModel"

/**
 * Acts as the ItemStateListener for restriction rows, so deletes and edits made on a row come back
 * here and go to the repository.
 */
class RestrictionViewModel(
    @JvmField val localDataRepository: LocalDataRepository,
    private val braleTraHelper: BraleTraHelper,
    private val explainerModelFactory: ExplainerFactory,
    private val contentModelFactory: ContentModelFactory
) : BaseViewModel("RestrictionsViewModel"), ItemStateListener {

    /**
     * Used for every string lookup in runJob and formatUsageSummary; reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    var initialised = false
    /**
     * Reset to false at the start of each runJob, then set to true once any listed restriction has
     * isNotifBlock set.
     */
    var hasActiveRestriction = false
    /**
     * Becomes the click listener of the block-screen message card, which runJob builds whenever
     * the list has entries.
     */
    lateinit var messageEditorListener: (BaseActivity) -> Unit
    @JvmField var createRestrictionListener: (() -> Unit)? = null
    @JvmField var isReady = false
    /**
     * Receives the position of the group row being edited, posted from updatePackageEntry.
     */
    val selectedIndexLiveData = MutableLiveData<Int>()
    /**
     * Holds mixed row types, so an observer has to tell rows apart by their class; it is written
     * with postValue, which may be called from a background thread.
     */
    val itemsLiveData = MutableLiveData<List<Any>>()
    /**
     * Groups to list; each one collects the restrictions whose packageGroupId equals its id.
     */
    @JvmField var packageEntries: List<AppPackages> = ArrayList()
    /**
     * A restriction whose packageGroupId matches no entry in packageEntries never appears in the
     * list.
     */
    @JvmField var restrictionModels: List<RestrictionModel> = ArrayList()
    // When false, the next updateData() call skips the refresh once.
    var suppressUiUpdate = true;
    /**
     * runJob posts GameEvent.INSTANCE when it starts and PreparationIdle.INSTANCE after the items
     * are posted.
     */
    val stateLiveData = MutableLiveData<BackupResult>()

    /** The listing screen's name for [stateLiveData]. */
    val workStateLiveData: LiveData<BackupResult> get() = stateLiveData

    /** The stored restrictions, as the listing screen observes them. */
    val restrictionsLiveData: LiveData<List<RestrictionModel>> get() = localDataRepository.getRestrictions()

    /**
     * A call made while suppressUiUpdate is false only resets the flag to true, so one suppressed
     * edit skips exactly one refresh. For example, deleteModel(m, false) sets the flag false, the
     * next updateData returns early, and the call after that reaches createJob.
     */
    fun updateData(fetchData: Boolean = true) {
        AppLogger.logDebug(
            TAG, "Update data called of restriction viewmodel"
        )
        if (!suppressUiUpdate) {
            AppLogger.logDebug(TAG, "Update UI after operation is false")
            suppressUiUpdate = true
            return
        }
        // Both branches pass fetchData on to createJob unchanged.
        if (fetchData) {
            createJob(true)
        } else {
            createJob(false)
        }
    }

    /**
     * The flag is written before the delete, so it is already in place for the next updateData
     * call.
     */
    override fun deleteAll(packages: AppPackages, suppressUpdate: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                suppressUiUpdate = suppressUpdate
                localDataRepository.deletePackages(packages)
            }
        }
    }

    /**
     * The index is worked out from the flag as it stands before this call replaces it, and only
     * then is the new value stored.
     */
    override fun updatePackageEntry(packageEntry: AppPackages, suppressUpdate: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // When the flag is true the index is -1, and nothing is posted.
                val selectedIndex = if (suppressUiUpdate) {
                    -1
                } else {
                    // indexOfFirst gives -1 when no BaseRestrictionModel row has the same entry
                    // id, and the safe call gives null when itemsLiveData has no value yet. For
                    // example, with rows [divider, group row for id 7, …] and entry id 7 the
                    // result is 1.
                    itemsLiveData.value?.indexOfFirst {
                        it is BaseRestrictionModel && it.packageEntry.id == packageEntry.id
                    }
                }
                // -1 is never posted, while null and any real position are.
                if (selectedIndex == null || selectedIndex != -1)
                    selectedIndexLiveData.postValue(selectedIndex)
                suppressUiUpdate = suppressUpdate
                localDataRepository.insertPackage(packageEntry)
            }
        }
    }

    /**
     * Same pattern as deleteAll: the flag is stored first, then the single restriction is removed.
     */
    override fun deleteModel(model: RestrictionModel, suppressUpdate: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                suppressUiUpdate = suppressUpdate
                localDataRepository.deleteRestriction(model)
            }
        }
    }

    /**
     * Updates go through insertRestriction, the same call used to store a restriction.
     */
    override fun updateModel(model: RestrictionModel, suppressUpdate: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                suppressUiUpdate = suppressUpdate
                localDataRepository.insertRestriction(model)
            }
        }
    }

    /**
     * Walks every entry against every restriction, so the cost grows with entries times
     * restrictions. Restrictions appear within a group in the same order as in restrictionModels.
     */
    override suspend fun runJob() {
        val dividerModel1 = DividerItem
        val dividerModel2 = DividerItem2

        stateLiveData.postValue(GameEvent.INSTANCE)
        hasActiveRestriction = false
        val items = ArrayList<Any>()

        if (packageEntries.isNotEmpty()) {
            for (packageEntry in packageEntries) {
                val configTuples = ArrayList<Any>()
                for (restriction in restrictionModels) {
                    if (restriction.packageGroupId == packageEntry.id) {
                        // Copies only the fields that each restriction type needs. Any other type
                        // falls back to EmptyItem2, which then gets empty texts and the fallback
                        // icon.
                        val blockConfig: BlockConfig = when (restriction.blockConfigType) {
                            RestrictType.DAILY_USAGE -> {
                                BlockConfigDailyUsage(
                                    restriction.daysOfWeek, restriction.minutesPerDay
                                )
                            }

                            RestrictType.HOURLY_USAGE -> {
                                BlockConfigHourlyUsage(
                                    restriction.daysOfWeek, restriction.minutesPerHour
                                )
                            }

                            RestrictType.TIME_RANGE -> {
                                BlockConfigTimeRangeUsage(
                                    restriction.daysOfWeek,
                                    restriction.startDateTime,
                                    restriction.endDateTime
                                )
                            }

                            RestrictType.DATE_RANGE -> {
                                BlockConfigDateRange(
                                    restriction.startDateTime, restriction.endDateTime
                                )
                            }

                            RestrictType.DAYS_RANGE -> {
                                BlockConfigFixedDaysRange(
                                    restriction.daysOfWeek
                                )
                            }

                            RestrictType.LAUNCH_COUNT -> {
                                BlockConfigFixedLaunchCountPerDay(
                                    restriction.daysOfWeek, restriction.launchCountPerDay
                                )
                            }

                            else -> {
                                EmptyItem2
                            }
                        }
                        // Daily limits under 60 minutes are shown in minutes, and other limits in
                        // whole hours from integer division. For example, 45 gives "45" with the
                        // minutes string, and 150 gives 150 / 60 = 2 with the hours string, so the
                        // remaining 30 minutes are not shown.
                        val text1 = when (blockConfig) {
                            is BlockConfigDailyUsage -> {
                                if (blockConfig.minutesPerDay < 60) {
                                    // The trailing empty string is passed as a second format
                                    // argument.
                                    context.getString(
                                        R.string.allowed_x_minutes_per_day,
                                        blockConfig.minutesPerDay.toString(), ""
                                    )
                                } else {
                                    context.getString(
                                        R.string.allowed_x_hours_per_day,
                                        (blockConfig.minutesPerDay / 60).toString(), ""
                                    )
                                }
                            }

                            is BlockConfigHourlyUsage -> {
                                context.getString(
                                    R.string.allowed_x_minutes_per_hour,
                                    blockConfig.minutesPerHour.toString(), ""
                                )
                            }

                            is BlockConfigTimeRangeUsage -> {
                                // Time ranges are shown as clock times, and date ranges below as
                                // day-month-year, both through the same range string.
                                context.getString(
                                    R.string.restricted_range,
                                    DateFormatter.formatTimeAMPM(blockConfig.startTime.time),
                                    DateFormatter.formatTimeAMPM(blockConfig.endTime.time)
                                )
                            }

                            is BlockConfigDateRange -> {
                                context.getString(
                                    R.string.restricted_range,
                                    DateFormatter.formatDayMonthYear(blockConfig.startDate.time),
                                    DateFormatter.formatDayMonthYear(blockConfig.endDate.time)
                                )
                            }

                            is BlockConfigFixedDaysRange -> {
                                // This string takes no format arguments.
                                context.getString(
                                    R.string.app_restrict_for_x_days
                                )
                            }

                            is BlockConfigFixedLaunchCountPerDay -> {
                                context.getString(
                                    R.string.app_restrict_after_x_launch_per_day,
                                    blockConfig.launchCountPerDay, ""
                                )
                            }

                            else -> {
                                ""
                            }
                        }

                        // Shows the selected weekdays for every type that carries days. Date
                        // ranges and the fallback get an empty second line.
                        val text2 = when (blockConfig) {
                            is BlockConfigDailyUsage -> {
                                DaySelectorView.formatDays(blockConfig.days)
                            }

                            is BlockConfigHourlyUsage -> {
                                DaySelectorView.formatDays(blockConfig.days)
                            }

                            is BlockConfigTimeRangeUsage -> {
                                DaySelectorView.formatDays(blockConfig.days)
                            }

                            is BlockConfigFixedDaysRange -> {
                                DaySelectorView.formatDays(blockConfig.days)
                            }

                            is BlockConfigFixedLaunchCountPerDay -> {
                                DaySelectorView.formatDays(blockConfig.days)
                            }

                            else -> {
                                ""
                            }
                        }

                        // The OR keeps the flag true once any restriction has set it.
                        hasActiveRestriction = hasActiveRestriction || restriction.isNotifBlock
                        val drawableRes = when (blockConfig) {
                            is BlockConfigDailyUsage -> {
                                R.drawable.ic_watch_accent_24dp
                            }

                            is BlockConfigHourlyUsage -> {
                                R.drawable.hourly_usage_24dp
                            }

                            is BlockConfigTimeRangeUsage -> {
                                R.drawable.time_range_24dp
                            }

                            is BlockConfigDateRange -> {
                                R.drawable.date_range_24dp
                            }

                            is BlockConfigFixedDaysRange -> {
                                R.drawable.ic_app_detox_themed_24dp
                            }

                            is BlockConfigFixedLaunchCountPerDay -> {
                                R.drawable.ic_app_launch_count_24dp
                            }

                            else -> {
                                R.drawable.ic_filter_tilt_shift_24dp
                            }
                        }
                        // Keeps the icon, the config, the stored restriction and both texts
                        // together as one row.
                        val item2 = RestrictionConfigTupleModel(
                            drawableRes, blockConfig, restriction, text1, text2
                        )
                        configTuples.add(item2)
                    }
                }
                // The create action is always appended, so configTuples holds at least one entry
                // and even a group with no restrictions gets its block.
                val action2 = CreateRestrictionForPackageEntry(packageEntry)
                configTuples.add(action2)
                if (configTuples.isNotEmpty()) {
                    // Each group block is laid out as DividerItem2, a header row, its restriction
                    // rows plus the create row, and then DividerItem.
                    items.add(dividerModel2)
                    // A single-app group uses that app's own seconds and launch count. The count
                    // passed on includes the create row, so two restrictions give 3.
                    if (packageEntry.items.size == 1) {
                        val totalUsed = packageEntry.items.get(0).getLastUsedSeconds()
                        val launchCount = packageEntry.items.get(0).count
                        val usageText = formatUsageSummary(totalUsed, launchCount)
                        val item4 = PackageUsageItemModel(
                            packageEntry, configTuples.size, usageText
                        )
                        items.add(item4)
                        items.addAll(configTuples)
                    } else if (packageEntry.items.size > 1) {
                        var totalUsed = 0
                        packageEntry.items.forEach { app ->
                            totalUsed += app.getLastUsedSeconds()
                        }
                        var launchCount = 0
                        packageEntry.items.forEach { app ->
                            launchCount += app.count
                        }
                        val usageText = formatUsageSummary(totalUsed, launchCount)
                        val message = "Adding multi package entry for ${packageEntry.packages}"
                        AppLogger.logDebug(TAG, message)

                        // A blank group name is replaced by the app-count string, filled with the
                        // number of apps.
                        val name = if (packageEntry.groupName.isBlank()) {
                            context.getString(
                                R.string.select_apps_count, packageEntry.items.size
                            )
                        } else {
                            packageEntry.groupName
                        }
                        val item3 = MultiAppRestrictionModel(
                            name, packageEntry, configTuples.size, usageText
                        )
                        items.add(item3)
                        items.addAll(configTuples)
                    }

                    items.add(dividerModel1)
                }
            }
        }

        // Every entry adds at least its dividers, so the list is empty only when packageEntries is
        // empty. In that case the explainer and the two info cards are shown instead of settings.
        if (items.isEmpty()) {
            // The explainer is given a CreateRestrictionInvoker bound to this view model.
            items.add(
                explainerModelFactory.createExplainerModel(
                    R.string.open, CreateRestrictionInvoker(this@RestrictionViewModel)
                )
            )
            items.add(contentModelFactory.didYouKnowCard())
            items.add(contentModelFactory.howItWorksCard())
        } else {
            // The settings section is added after all group blocks, so it always comes below them.
            items.add(
                HeaderItem(
                    R.string.settings
                )
            )
            items.add(dividerModel2)
            // Tapping this card runs messageEditorListener with the calling activity.
            items.add(
                RichCardItem(
                    R.drawable.ic_mail_filled_primary_24dp,
                    R.string.block_screen_message,
                    R.string.block_screen_message_subheading,
                    contentPosition = ContentPosition.CONTENT_MID,
                    cardStyle = CardStyle,
                    clickListener = messageEditorListener
                )
            )
            // This card is given no click listener here.
            items.add(
                RichCardItem(
                    iconDrawableRes = R.drawable.ic_lock_fill_black_24dp,
                    heading = R.string.parental_lock,
                    subheading = R.string.app_blocker_lock_subheading,
                    featureId = 31,
                    contentPosition = ContentPosition.CONTENT_MID,
                    cardStyle = CardStyle
                )
            )
            items.add(dividerModel1)
            items.add(
                RichCardItem(
                    iconDrawableRes = R.drawable.ic_exclamation_error_24dp,
                    heading = 0,
                    subheading = R.string.permanent_notification_disclaimer,
                    contentPosition = ContentPosition.NONE
                )
            )
            // Wraps the dialog call so that it matches the (BaseActivity) -> Unit listener type of
            // the card.
            val troubleshootListener: (BaseActivity) -> Unit = {
                showTroubleshootDialog(it)
            }
            items.add(
                RichCardItem(
                    iconDrawableRes = R.drawable.ic_exclamation_error_24dp,
                    heading = 0,
                    subheading = R.string.troubleshoot_app_blocker,
                    contentPosition = ContentPosition.NONE,
                    clickListener = troubleshootListener
                )
            )
        }
        // ButtonDefaults is added last in both branches, so it is always the final row.
        items.add(ButtonDefaults)
        // Items are posted before the idle state, so an observer that sees PreparationIdle has the
        // new list already queued.
        itemsLiveData.postValue(items)
        stateLiveData.postValue(PreparationIdle.INSTANCE)
    }

    /** The listing menu's troubleshoot entry. */
    fun troubleshoot(baseActivity: BaseActivity) = showTroubleshootDialog(baseActivity)

    /**
     * Shows a confirmation dialog on the given activity, built from the troubleshoot title, the OK
     * label and the troubleshooting text, with TroubleshootAction passed as its action.
     */
    fun showTroubleshootDialog(baseActivity: BaseActivity) {
        val confirmationModel = ConfirmationDialogModel(
            R.string.troubleshoot,
            R.string.ok,
            0,
            false,
            R.string.app_restriction_trubleshoot,
            "",
            0,
            TroubleshootAction
        )
        ConfirmationDialogFragment.Companion.show(baseActivity, confirmationModel)
    }

    /**
     * The prefix is the today string followed by " : ". With a positive totalUsed the result is
     * the prefix, the formatDuration text, "  |  " and the launch-count string. A zero or negative
     * totalUsed gives the prefix plus " 0s", leaving two spaces before the 0, and the launch count
     * is left out.
     */
    fun formatUsageSummary(totalUsed: Int, launchCount: Int): String {
        val timePrefix = "${context.getString(R.string.today)} : "
        return if (totalUsed > 0) {
            val usedToday = totalUsed.formatDuration()
            val launched = context.getString(R.string.launch_count, launchCount)
            "$timePrefix$usedToday  |  $launched"
        } else {
            "$timePrefix 0s"
        }
    }

    private object TroubleshootAction : () -> Unit {
        override fun invoke() {

        }
    }
}
