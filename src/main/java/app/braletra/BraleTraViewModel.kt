/*
 * Builds the content for one usage screen and publishes it through LiveData: a list of rows, an
 * optional chart and a usage summary. The host sets config first. Each refresh then passes through
 * three steps: doOperation checks the explainer flag, checkPermissionAndPost checks the needed
 * access, and updateDataFromDB loads events for config's time window and shapes them according to
 * config.type. Shared aggregation helpers feed both the rows and the bar charts, and each chart
 * keeps at most ten bars. The three observers let outside LiveData changes start a new refresh.
 */
package app.braletra

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.explainer.ExplainerFactory
import app.tags.ContentModelFactory
import app.chart.ChartConfig
import app.chart.data.BarChartEntry
import app.chart.data.StackedBarChartEntry
import app.chart.pie.format.EmptyValueFormatter.INSTANCE as BlankFormatter
import app.chart.pie.format.SecondsValueFormatter.INSTANCE as DurationFormatter
import app.chart.pie.format.HourAxisFormatter
import app.chart.pie.format.SuffixValueFormatter
import app.image.AppLogger
import app.image.DateFormatter
import app.image.PermissionManager
import app.image.PreparationIdle
import app.image.PreparationReady
import app.image.GameEvent.INSTANCE as PreparationRunning
import app.image.BackupResult as PreparationState
import app.image.DrawableUtils as ViewUtil
import app.notification.AppNotificationCount
import app.notification.BraleTraCount
import app.notification.BraleTraDayHeader
import app.notification.BraleTraEntry
import app.notification.BraleTraEvent
import app.notification.BraleTraHelper
import app.base.resetMinutes
import app.base.toDurationText
import app.ads.InstalledAppCache
import app.viewmodel.BaseViewModel
import app.braletra.ChangeEvent
import app.model.ContentPosition
import app.model.EmptyItem
import app.model.ExplainerConfig
import app.braletra.ListBottomItem
import app.braletra.ListTopItem
import app.model.SpacerItem.INSTANCE as SpacerItem
import app.db.LocalDataRepository
import app.alarm.data.NotificationRecord
import app.alarm.data.PhoneLockEntity as PhoneLockEvent
import app.prefs.BooleanHelper
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import `in`.goodapp.productivity.R
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap

class BraleTraViewModel
constructor(
    private val appContext: Context,
    private val viewUtil: ViewUtil,
    private var braleTraHelper: BraleTraHelper,
    private val localDataRepository: LocalDataRepository,
    @JvmField val booleanHelper: BooleanHelper,
    private val contentModelFactory: ContentModelFactory,
    private val explainerModelFactory: ExplainerFactory,
    private val installedAppCache: InstalledAppCache,
    private val permissionHelper: PermissionManager
) : BaseViewModel("BraleTraViewModel") {
    // Package filter passed to getEvents and checked in loadNotificationsByApp. There, both "*"
    // and "**" keep every record, and any other value keeps a record only if the string contains
    // its package name as a substring.
    private var appFilter = "**"
    // Plain ColorDrawable used in two places: as the fallback when the day header icon cannot be
    // loaded, and in the icon slot of lock and unlock rows, which carry their real image in
    // iconRes.
    private val blackDrawable = ColorDrawable()

    // Holds mixed row models: explainer and permission cards, BraleTraItem rows, charts,
    // placeholders and layout markers such as ListTopItem and SpacerItem.
    val itemsLiveData = MutableLiveData<List<Any>>()
    val summaryLiveData = MutableLiveData<UsageSummary>()
    val statusLiveData = MutableLiveData<PreparationState>()

    // Must be assigned before any refresh, because every loader reads its type, time window and
    // flags, and an unset lateinit throws on first access.
    lateinit var config: BraleTraConfig

    // Starting values are set with value rather than postValue, so the first observer already sees
    // an empty list, an empty summary and the idle state.
    init {
        itemsLiveData.value = emptyList()
        summaryLiveData.value = UsageSummary()
        statusLiveData.value = PreparationIdle.INSTANCE
    }

    // Any ChangeEvent triggers a full refresh, whatever the event carries.
    val chartObserver = Observer<ChangeEvent> {
        refreshData(true)
    }

    // The id selects the behavior in ChangeObserver.onChanged; ids 0 and 1 always refresh.
    val refreshObserver = ChangeObserver<Boolean>(
        id = 1,
        viewModel = this
    )

    // Id 2 refreshes only when config.type is NOTIFICATION.
    val notificationAccessObserver = ChangeObserver<Boolean>(
        id = 2,
        viewModel = this
    )

    val permissionStateObserver = ChangeObserver<Boolean>(
        id = 0,
        viewModel = this
    )

    // Flag 2 decides between loading data and showing the explainer. The explainer's OK action
    // sets it and calls refreshData, which runs this method again.
    override suspend fun doOperation() {
        if (booleanHelper.isBitSet(2)) {
            checkPermissionAndPost()
        } else {
            // The card replaces the whole list, so no header, chart or summary update appears
            // until the flag is set.
            val model = ExplainerConfig(
                iconAnim = "charts_phone_usage_lottie.json",
                title = R.string.be_informed,
                body = R.string.phone_usage_explainer,
                maxAnimUpSize = 0.16f,
                actionText = R.string.ok,
                onAction = { booleanHelper.setBitValue(true, 2); refreshData(true) },
                position = ContentPosition.NONE
            )
            var list = ArrayList<Any>()
            list.add(model)
            // postValue hands the list to the main thread, since doOperation is a suspend function
            // that may run off it.
            itemsLiveData.postValue(list)
        }
    }

    // Inserts HeaderItem at index 0, so it lands above whatever is already at the front;
    // updateDataFromDB relies on this to put the header above ListTopItem.
    fun addHeaderIfNeeded(list: MutableList<Any>) {
        if (config.showHeader) {
            list.add(0, HeaderItem)
        }
    }

    suspend fun checkPermissionAndPost() {
        // Notification screens need notification access, and every other type, screen unlocks and
        // smart reports included, needs usage access. Without the access, the list shows the
        // optional header, the matching access card and the info card, while status and summary
        // are left as they were.
        when (config.type) {
            EventType.NOTIFICATION -> {
                if (permissionHelper.hasNotificationAccess()) {
                    updateDataFromDB()
                } else {
                    val list = ArrayList<Any>()
                    addHeaderIfNeeded(list)
                    list.add(contentModelFactory.notificationAccessCard())
                    list.add(contentModelFactory.permissionInfoCard())
                    itemsLiveData.postValue(list)
                }
            }
            else -> {
                if (permissionHelper.hasUsageAccess()) {
                    updateDataFromDB()
                } else {
                    val list = ArrayList<Any>()
                    addHeaderIfNeeded(list)
                    list.add(contentModelFactory.usageAccessCard())
                    list.add(contentModelFactory.permissionInfoCard())
                    itemsLiveData.postValue(list)
                }
            }
        }
    }

    // Builds a time-spent chart for all apps from the start of today until now, independent of
    // config's window and of appFilter.
    suspend fun getAppsUsageTodayChart(): ChartModel<*>? {
        val min = DateFormatter.todayStartMillis()
        val max = System.currentTimeMillis()
        val list = braleTraHelper.getEvents("**", min, max)
        return buildTimeSpentChart(list)
    }

    // Returns null whenever there is nothing to draw, so the caller leaves out the chart slot;
    // SMART_REPORT never has a chart.
    suspend fun getChartModel(list: List<BraleTraEvent>): ChartModel<*>? {
        return when (config.type) {
            EventType.TIMELINE -> {
                // Buckets events by the hour of day of their start time. The LinkedHashMap keeps
                // first-seen order, so the keys are sorted before the bars are built.
                val hourMap = LinkedHashMap<Int, MutableList<BraleTraEvent>>()
                val calendar = Calendar.getInstance()
                list.forEach { event ->
                    calendar.timeInMillis = event.time
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    hourMap.getOrPut(hour) { mutableListOf() }.add(event)
                }
                val entries = mutableListOf<BarEntry>()
                hourMap.keys.sortedBy { it }.forEach { hour ->
                    AppLogger.log("BraleTraViewModel", "Adding entries for hour $hour")
                    // Each hour becomes one stacked bar with one segment per app. Example: an app
                    // with events of 90000 ms and 30000 ms gives 2 minutes, or 0.5 when dayCount
                    // is 4. A 3000 ms total gives 0.05, which is raised to the 0.1 floor.
                    hourMap[hour]?.groupBy { it.app }?.let { map ->
                        var durations = FloatArray(0)
                        for ((_, events) in map) {
                            val totalDuration = events.sumOf { it.duration.toInt() }
                            var duration = totalDuration / 60000f
                            if (config.dayCount > 0) {
                                duration /= config.dayCount
                            }
                            durations += duration.coerceAtLeast(0.1f)
                        }
                        entries.add(StackedBarChartEntry(hour, durations))
                    }
                }
                if (entries.isEmpty()) return null
                val dataSet = BarDataSet(entries, appContext.getString(R.string.use_timeline))
                val chartConfig = ChartConfig(
                    dataSet,
                    xAxisFormatter = HourAxisFormatter(appContext),
                    yAxisFormatter = SuffixValueFormatter(appContext.getString(R.string.min)),
                    valueFormatter = BlankFormatter
                )
                ChartModel(chartConfig, appContext.getString(R.string.timeline_chart_heading))
            }
            EventType.TIME_SPENT -> buildTimeSpentChart(list)
            EventType.APP_LAUNCH -> {
                // The sequence map is lazy, so take(10) stops after ten mappings and index runs
                // from 0 to 9 over the apps with the most launches.
                val launches = groupLaunchesByApp(list)
                var index = 0f
                val entries = launches.asSequence()
                    .map { BarEntry(index++, it.count.toFloat(), it.app.icon) }
                    .take(10)
                    .toList()
                if (entries.isEmpty()) return null
                val dataSet = BarDataSet(entries, appContext.getString(R.string.top_apps_launch))
                val chartConfig = ChartConfig(
                    dataSet,
                    xAxisFormatter = BlankFormatter,
                    valueFormatter = SuffixValueFormatter("")
                )
                ChartModel(chartConfig, appContext.getString(R.string.app_launch_chart_heading))
            }
            EventType.NOTIFICATION -> {
                if (!permissionHelper.hasNotificationAccess()) {
                    return null
                }
                // Packages missing from installedAppCache are dropped, then apps are ordered by
                // notification count, highest first, before the top ten become bars.
                val notificationsByApp = loadNotificationsByApp()
                val counts = notificationsByApp.map { (pkg, records) ->
                    installedAppCache.getApp(pkg)?.let { AppNotificationCount(it, records.size) }
                }.filterNotNull().sortedByDescending { it.count }
                var index = 0f
                val entries = counts.asSequence()
                    .map { BarEntry(index++, it.count.toFloat(), it.app.icon) }
                    .take(10)
                    .toList()
                if (entries.isEmpty()) return null
                val dataSet = BarDataSet(entries, appContext.getString(R.string.notification_usage))
                val chartConfig = ChartConfig(
                    dataSet,
                    xAxisFormatter = BlankFormatter,
                    valueFormatter = SuffixValueFormatter("")
                )
                ChartModel(chartConfig, appContext.getString(R.string.app_notifications_chart_heading))
            }
            EventType.SCREEN_UNLOCK -> {
                // Only unlock records count. Each one adds one to the bucket for its hour of day,
                // so three unlocks between 9:00 and 9:59 give a bar of height 3 at x 9.
                val lockEvents = localDataRepository.getPhoneLockEvents(config.startTime, config.endTime)
                val unlocksPerHour = LinkedHashMap<Int, Int>()
                val time = Calendar.getInstance()
                for (event in lockEvents) {
                    if (!event.isLocked) {
                        time.timeInMillis = event.time
                        val hour = time.get(Calendar.HOUR_OF_DAY)
                        unlocksPerHour[hour] = (unlocksPerHour[hour] ?: 0) + 1
                    }
                }
                // sorted() uses BarChartEntry's own ordering, because the map order follows the
                // first unlock seen in each hour.
                val entries = unlocksPerHour.map { (hour, count) ->
                    BarChartEntry(hour.toFloat(), count.toFloat())
                }.sorted()
                if (entries.isEmpty()) return null
                val dataSet = BarDataSet(entries, "")
                val chartConfig = ChartConfig(
                    dataSet,
                    xAxisFormatter = HourAxisFormatter(appContext),
                    yAxisFormatter = SuffixValueFormatter(""),
                    valueFormatter = SuffixValueFormatter("")
                )
                ChartModel(chartConfig, appContext.getString(R.string.phone_unlock_count_per_hour))
            }
            EventType.SMART_REPORT -> null
        }
    }

    // Loads notification records for config's window, filters them by appFilter and groups them by
    // package, keeping the order in which each package first appears.
    fun loadNotificationsByApp(): Map<String, List<NotificationRecord>> {
        val list = localDataRepository.database.notificationDao()
            .getNotifications(config.endTime, config.startTime)

        val filtered = list.filter {
            if (appFilter == "*" || appFilter == "**") true
            else appFilter.contains(it.appPackage)
        }

        val grouped = LinkedHashMap<String, MutableList<NotificationRecord>>()
        filtered.forEach {
            grouped.getOrPut(it.appPackage) { mutableListOf() }.add(it)
        }
        return grouped
    }

    // Bar heights come from aggregateUsageByApp and are in seconds, so DurationFormatter labels
    // the values while both axes stay blank. The ten apps with the most time fill indices 0 to 9.
    fun buildTimeSpentChart(list: List<BraleTraEvent>): ChartModel<*>? {
        val usageByApp = aggregateUsageByApp(list)
        var index = 0f
        val entries = usageByApp.asSequence()
            .map { BarEntry(index++, it.duration.toFloat(), it.app.icon) }
            .take(10)
            .toList()
        if (entries.isEmpty()) return null
        val title = appContext.getString(R.string.top_apps_launch)
        val dataSet = BarDataSet(entries, title)
        val chartConfig = ChartConfig(
            dataSet,
            xAxisFormatter = BlankFormatter,
            yAxisFormatter = BlankFormatter,
            valueFormatter = DurationFormatter
        )
        return ChartModel(chartConfig, appContext.getString(R.string.time_spent_chart_heading))
    }

    // Counts every event as one launch of its app, then orders apps by that count, highest first.
    fun groupLaunchesByApp(list: List<BraleTraEvent>): List<BraleTraCount> {
        val map = list.groupBy { it.app }

        val result = map.map { (app, eventsList) ->
            BraleTraCount(0L, app, eventsList.size)
        }

        return result.sortedWith(LaunchCountComparator())
    }

    // Sums each app's durations in milliseconds and converts the total to whole seconds by integer
    // division; for example, 2500 ms plus 1700 ms gives 4 seconds. The result reuses BraleTraEvent
    // to carry the app and its seconds, sorted longest first.
    fun aggregateUsageByApp(list: List<BraleTraEvent>): List<BraleTraEvent> {
        val map = list.groupBy { it.app }
        val result = map.map { (app, eventsList) ->
            BraleTraEvent(0L, app, (eventsList.sumOf { it.duration.toInt() } / 1000).toLong())
        }
        val sortedList = result.sortedWith(DurationComparator())
        return sortedList
    }

    // Posts the running state, loads events for appFilter within config's window and shapes them
    // into rows for config.type. It then frames the list and posts status, rows and summary, in
    // that order.
    suspend fun updateDataFromDB() {
        AppLogger.log("BraleTraViewModel", "updated the dispatcher ${Thread.currentThread().name}")
        statusLiveData.postValue(PreparationRunning)
        val list = braleTraHelper.getEvents(appFilter, config.startTime, config.endTime)

        val finalList: MutableList<Any> = when (config.type) {
            EventType.TIMELINE -> {
                // Starts on a day no event falls on, so the first event always opens a day header
                val lastDay = Calendar.getInstance()
                lastDay.set(Calendar.DAY_OF_YEAR, lastDay.get(Calendar.DAY_OF_YEAR) + 100)
                val day = Calendar.getInstance()
                val entries = ArrayList<BraleTraEntry>()
                for (event in list) {
                    day.timeInMillis = event.time
                    // Only the day of year is compared, so consecutive events on the same date
                    // share one header. A change of date inserts a BraleTraDayHeader tied to the
                    // event's app, whose time is taken after the hour is set to zero and
                    // resetMinutes is applied.
                    if (day.get(Calendar.DAY_OF_YEAR) != lastDay.get(Calendar.DAY_OF_YEAR)) {
                        day.set(Calendar.HOUR_OF_DAY, 0)
                        day.resetMinutes()
                        entries.add(BraleTraDayHeader(day.timeInMillis, event.app))
                        lastDay.timeInMillis = event.time
                    }
                    entries.add(event)
                }
                entries.map { entry ->
                    if (entry is BraleTraDayHeader) {
                        // Falls back to blackDrawable when getDrawable returns null, so the header
                        // row always has an icon.
                        val drawable = appContext.getDrawable(R.drawable.date_range_dark_gray_24dp)
                            ?: blackDrawable
                        val temp = Calendar.getInstance()
                        temp.timeInMillis = entry.time
                        BraleTraItem(
                            DateFormatter.formatTime(entry.time),
                            drawable,
                            DateFormatter.dayNameFormatter.format(temp.time),
                            DateFormatter.formatDate(entry.time)
                        )
                    } else {
                        val event = entry as BraleTraEvent
                        // Event duration is in milliseconds, and the row shows whole seconds.
                        val seconds = (event.duration / 1000).toInt()
                        BraleTraItem(
                            DateFormatter.formatTime(entry.time),
                            event.app.icon,
                            seconds.toDurationText("1s"),
                            event.app.label,
                            event.app
                        )
                    }
                }.toMutableList<Any>()
            }
            EventType.TIME_SPENT -> {
                // aggregateUsageByApp already yields seconds, so no further division is needed
                // here.
                aggregateUsageByApp(list).map { event ->
                    BraleTraItem(
                        "",
                        event.app.icon,
                        event.duration.toInt().toDurationText("1s"),
                        event.app.label,
                        event.app
                    )
                }.toMutableList<Any>()
            }
            EventType.APP_LAUNCH -> {
                groupLaunchesByApp(list).map { launchCount ->
                    val text = appContext.resources.getString(R.string.x_launches, launchCount.count)
                    BraleTraItem("", launchCount.app.icon, text, launchCount.app.label, launchCount.app)
                }.toMutableList<Any>()
            }
            EventType.NOTIFICATION -> {
                // Apps absent from installedAppCache are skipped, and the remaining rows are
                // sorted by subtitle.
                val items = loadNotificationsByApp().map { (pkg, records) ->
                    val app = installedAppCache.getApp(pkg)
                    if (app != null) {
                        val count = records.size.toString()
                        val text = appContext.getString(R.string.x_notifications, count)
                        BraleTraItem("", app.icon, text, app.label, app)
                    } else {
                        null
                    }
                }.filterNotNull().sortedBy { it.subtitle }.toMutableList<Any>()
                // The placeholder keeps this branch from returning an empty list. The later code
                // therefore takes the non-empty path and still computes a summary from the events.
                if (items.isEmpty()) {
                    items.add(EmptyItem(R.string.no_notification_content_found))
                }
                items
            }
            EventType.SCREEN_UNLOCK -> {
                val lockEvents = localDataRepository.getPhoneLockEvents(config.startTime, config.endTime)
                val items = ArrayList<BraleTraItem>(lockEvents.size)
                var lastLock: PhoneLockEvent? = null
                // Walks the records in repository order and remembers the latest lock, so each
                // following unlock can show how long the phone stayed locked.
                for (event in lockEvents) {
                    val title = appContext.getString(
                        if (event.isLocked) R.string.phone_locked else R.string.phone_unlocked
                    )
                    val iconRes = if (event.isLocked) R.drawable.ic_phone_lock else R.drawable.ic_phone_unlock
                    var time = DateFormatter.formatTime(event.time)
                    if (!event.isLocked && lastLock != null) {
                        // Example: a lock at 10:00:00 followed by an unlock at 10:05:30 gives 330
                        // seconds, which is appended after the unlock time.
                        val lockSeconds = (event.time - lastLock.time).toInt() / 1000
                        time = "$time ( ${appContext.getString(R.string.lock_duration)} ${lockSeconds.toDurationText("0s")} )"
                    }
                    // lastLock is updated only after the unlock check, so a lock row never reports
                    // a duration of its own.
                    if (event.isLocked) {
                        lastLock = event
                    }
                    items.add(BraleTraItem("", blackDrawable, title, time, iconRes = iconRes))
                }
                // Rows are shown in the reverse of the repository's order.
                val reversed = items.asReversed().toMutableList<Any>()
                if (reversed.isEmpty()) {
                    reversed.add(EmptyItem(R.string.no_phone_unlock_content_found))
                }
                reversed
            }
            // Shows a coming-soon card with no action. Because the list is not empty, the summary
            // and optional chart step still runs, and it finds no chart for this type.
            EventType.SMART_REPORT -> {
                mutableListOf<Any>(
                    ExplainerConfig(
                        iconAnim = "working_room_lottie.json",
                        title = R.string.coming_soon,
                        body = R.string.coming_soon_description,
                        maxAnimUpSize = 0.2f,
                        onAction = null
                    )
                )
            }
        }

        var summary = UsageSummary()
        // Reached only when the branch built nothing, which can happen for timeline, time spent
        // and app launch; the summary then stays at its default.
        if (finalList.isEmpty()) {
            addHeaderIfNeeded(finalList)
            finalList.add(EmptyItem())
        } else {
            // The summary totals the raw event milliseconds as seconds and counts the events; for
            // example, 61000 ms over 3 events gives 61 seconds and a count of 3.
            val totalDuration = list.sumOf { it.duration.toInt() }
            summary = UsageSummary((totalDuration / 1000).toDurationText("1s"), list.size)
            // The first and last rows drop their outer divider because ListTopItem and
            // ListBottomItem frame the list; smart reports get no frame.
            if (config.type != EventType.SMART_REPORT) {
                (finalList.firstOrNull() as? BraleTraItem)?.showTopDivider = false
                (finalList.lastOrNull() as? BraleTraItem)?.showBottomDivider = false
                finalList.add(0, ListTopItem)
                finalList.add(ListBottomItem)
            }
            // The header goes in after the frame, so it sits above ListTopItem. The chart at index
            // 1 then lands below the header, or just below ListTopItem when there is no header.
            addHeaderIfNeeded(finalList)
            if (config.showChart) {
                val chart = getChartModel(list)
                if (chart != null) {
                    finalList.add(1, chart)
                }
            }
            // SpacerItem always ends a non-empty list.
            finalList.add(SpacerItem)
        }
        // Status is posted before the rows and the summary.
        statusLiveData.postValue(PreparationReady.INSTANCE)
        itemsLiveData.postValue(finalList)
        summaryLiveData.postValue(summary)
    }
}
