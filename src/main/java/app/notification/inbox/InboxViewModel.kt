/*
 * Builds the rows of the notification inbox screen from stored notifications and publishes them,
 * together with a loading state, through LiveData. doOperation picks one of three lists by
 * priority: an explainer card until flag bit 3 is set, a permission card with an animation while
 * notification access is missing, or the stored notifications read by updateFromDB. With a package
 * in appPackage, updateFromDB lists each of that app's notifications. With "*", it groups all
 * notifications into one row per app. It then adds dividers and, when the assistant is on, a
 * schedule card. The permission observer, the table observer and the public reload and explainer
 * methods each ask for a rebuild through startJob(true), and updateEntity writes changed
 * notifications back on the IO dispatcher.
 */
package app.notification.inbox

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.ads.InstalledAppCache
import app.ads.UserManager
import app.ads.appName
import app.alarm.data.NotificationEntity
import app.db.LocalDataRepository
import app.image.BackupResult
import app.image.DateFormatter
import app.image.GameEvent.INSTANCE as GameEvent
import app.image.Logger2
import app.image.PermissionManager
import app.image.PreparationIdle.INSTANCE as PreparationIdle
import app.image.PreparationReady.INSTANCE as PreparationReady
import app.model.CardStyle
import app.model.DividerItem.INSTANCE as DividerItem
import app.model.DividerItem2.INSTANCE as DividerItem2
import app.model.EmptyItem
import app.model.InstalledApp
import app.model.Presentation
import app.model.RichCardItem
import app.prefs.BooleanChangeObserver
import app.prefs.BooleanHelper
import app.tags.ContentModelFactory
import app.ui.explainer.ExplainerFactory
import app.viewmodel.BaseViewModel
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Rows are kept only for packages that InstalledAppCache resolves, so notifications from apps it
 * cannot find never reach the list.
 */
class InboxViewModel(
    private val localDataRepository: LocalDataRepository,
    private val installedAppCache: InstalledAppCache,
    private val booleanHelper: BooleanHelper,
    private val permissionhelper: PermissionManager,
    private val contentModelFactory: ContentModelFactory,
    private val explainerModelFactory: ExplainerFactory,
    private val context: Context,
    private val notificationAssistantModel: NotificationAssistantModel,
    private val logger: Logger2,
    private val user: UserManager
) : BaseViewModel("NotificationInboxViewModel") {

    // LiveData ----------------
    private val uiState = MutableLiveData<BackupResult>()
    /**
     * Holds mixed row types (explainer, permission, tuple, divider, empty and rich card items) and
     * is always filled with postValue, which may be called from any thread.
     */
    private val itemsLiveData = MutableLiveData<List<Any>>()
    @JvmField var notificationsLiveData: LiveData<List<NotificationEntity>>? = null
    /**
     * Package filter behind appFilter: "*" equals FILTER_ALL and selects the grouped all-apps
     * list; any other value is used as a package name.
     */
    @JvmField var appPackage: String = "*"
    /**
     * Backing field for recentCount: the number of loaded notifications from resolvable apps
     * posted after startTimeMillis, set on each database load.
     */
    @JvmField var todayCount = 0
    /**
     * Computed once at construction and used as the lower bound in countRecent; it is not
     * refreshed later.
     */
    private val startTimeMillis: Long = DateFormatter.todayStartMillis()

    /**
     * Upper time bound for both DAO queries: the assistant's last scheduled time while it is on,
     * otherwise the current time.
     */
    private fun getScheduledTimeMillis() =
        if (notificationAssistantModel.isOn) notificationAssistantModel.lastScheduleTime.timeInMillis
        else System.currentTimeMillis()

    /**
     * Rebuilds the list whenever the notification access check changes value; no reference fetcher
     * is given.
     */
    private val permissionRequest = BooleanChangeObserver(
        tag = "NotificationInboxViewModel NotifPermission",
        valueFetcher = permissionhelper::isNotificationServicePermissionGranted,
        referenceFetcher = null,
        func = { startJob(true) }
    )
    /**
     * Every emission only logs and starts a full rebuild; the emitted list itself is ignored
     * because updateFromDB queries the DAO again.
     */
    private val dataObserver = Observer<List<NotificationEntity>> {
        logger.logWarning("NotificationInboxViewModel", "dataObserver updated")
        startJob(true)
    }

    init {
        // Initial state is idle.
        uiState.value = PreparationIdle
    }

    /**
     * Example: bit 3 set but access denied shows the permission card and shrug animation, and the
     * database is not read.
     */
    override suspend fun doOperation() {
        if (!booleanHelper.isBitSet(3)) {
            // Confirming the explainer sets bit 3 and rebuilds, so the next run moves on to the
            // permission check.
            itemsLiveData.postValue(listOf(explainerModelFactory.explainerNotifInbox {
                booleanHelper.setBitValue(true, 3)
                startJob(true)
            }))
        } else if (!permissionhelper.isNotificationServicePermissionGranted()) {
            itemsLiveData.postValue(
                listOf(
                    contentModelFactory.notificationPermissionCard(),
                    contentModelFactory.shrugAnimation()
                )
            )
        } else {
            updateFromDB()
        }
    }

    /**
     * Each row carries the entity's formatted postTime; the counts let one grouped row report the
     * total and read numbers for an app.
     */
    private fun buildItem(
        app: InstalledApp?,
        entity: NotificationEntity,
        totalNotifCount: Int,
        readCount: Int
    ): NotificationTupleModel =
        NotificationTupleModel(
            app = app,
            title = entity.title,
            text = entity.text,
            textHistory = entity.textHistory,
            timeStamp = DateFormatter.formatDayDateTimeAMPM(entity.postTime),
            entity = entity,
            isRead = entity.isRead,
            totalNotifCount = totalNotifCount,
            readCount = readCount
        )

    /**
     * Example: a notification posted before startTimeMillis, or from an app missing in the cache,
     * is not counted.
     */
    private suspend fun countRecent(list: List<NotificationEntity>) =
        list.count { installedAppCache.getAppByPackage(it.appPackage) != null && it.postTime > startTimeMillis }

    /**
     * Writes the entity through insertEntry on the IO dispatcher without waiting; no rebuild is
     * started here.
     */
    fun updateEntity(entity: NotificationEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            localDataRepository.insertEntry(entity)
        }
    }

    private suspend fun updateFromDB() {
        // The loading state goes to GameEvent before the query and to PreparationReady after the
        // list is posted, so observers see a busy phase around each load.
        uiState.postValue(GameEvent)
        val dao = localDataRepository.database.notificationDao()
        var inbox: MutableList<Any>
        val entities: List<NotificationEntity>
        if (appFilter != FILTER_ALL) {
            // Notifications of the selected app posted before the scheduled time, newest first
            entities = dao.getAllNotificationsForApp(getScheduledTimeMillis(), appFilter)
            // Counted over all loaded entities, before any rows are dropped or the locked view
            // cuts the list.
            recentCount = countRecent(entities)
            // mapNotNull drops notifications whose package the cache cannot resolve; each
            // remaining one becomes its own row with total 1 and read 0 or 1.
            inbox = entities.mapNotNull { nf ->
                val app = installedAppCache.getAppByPackage(nf.appPackage)?.let { a ->
                    buildItem(
                        app = a,
                        entity = nf,
                        totalNotifCount = 1,
                        readCount = if (nf.isRead) 1 else 0
                    )
                }
                app
            }.toMutableList()
            // Locked users see only the first row and a pro card stating how many rows there were.
            // Example: 5 resolvable notifications give the first row plus a card built with n = 5.
            if (user.isFeatureLocked(FEATURES.NOTIFICATION_ASSISTANT_FEATURE) && inbox.size > 1) {
                val first = inbox[0]
                val n = inbox.size
                // Falls back to an empty name when the filtered app is not in the cache.
                val name = installedAppCache.getAppByPackage(appFilter)?.appName ?: ""
                val msg = context.getString(R.string.total_x_notifications_from_y, n, name)
                inbox =
                    mutableListOf(
                        first, RichCardItem(
                            icon = R.drawable.ic_pro_medal_black_24dp,
                            heading = 0,
                            subheadingRes = R.string.pro_only_feature_notif_inbox,
                            headingText = msg,
                            iconSize = 34,
                            presentation = Presentation.CONTENT_MID,
                            style = CardStyle.DEFAULT
                        )
                    )
            }
        } else {
            // Notifications of all apps posted before the scheduled time, newest first
            entities = dao.getAllNotifications(getScheduledTimeMillis())
            recentCount = countRecent(entities)
            // groupBy keeps the query's order, so it.value[0] is the first notification returned
            // for that package and is the one shown in its row.
            val groupedByApp = entities.groupBy { app ->
                app.appPackage
            }
            inbox = groupedByApp.map {
                val packageName = it.key
                val app = installedAppCache.getAppByPackage(packageName)
                // Example: 3 notifications from one app with 2 read give one row with
                // totalNotifCount 3 and readCount 2; unresolved packages give null and are
                // filtered out.
                val readed = if (app != null) {
                    val readCount = it.value.count { app ->
                        app.isRead
                    }
                    buildItem(app, it.value[0], it.value.size, readCount)
                } else null
                readed
            }.filterNotNull().toMutableList()
        }
        // Empty covers both no stored notifications and none from resolvable apps. Otherwise the
        // last row hides its own divider because the bottom DividerItem closes the list.
        if (inbox.isEmpty()) {
            inbox.add(EmptyItem(R.string.no_notification_content_found))
        } else {
            (inbox.last() as? NotificationTupleModel)?.showDivider = false
            inbox.add(0, DividerItem2) //top divider
            inbox.add(DividerItem) //bottom divider
            // The assistant card is inserted at index 0 after the top divider, so it sits above
            // it.
            if (notificationAssistantModel.isOn) {
                val timing = notificationAssistantModel.getNextScheduledString(context)
                val assistantStat = RichCardItem(
                    icon = R.drawable.ic_info_accent_24dp,
                    heading = R.string.notification_assistant,
                    subheadingRes = 0,
                    subheading = timing,
                    iconSize = 0,
                    presentation = Presentation.ATTENTION
                )
                // Appends the schedule info text on a new line after the next-run text from the
                // assistant model.
                assistantStat.subheading = assistantStat.subheading.toString() +
                        "\n${context.getString(R.string.inbox_schedule_info)}"
                inbox.add(0, assistantStat)
            }
        }
        itemsLiveData.postValue(inbox)
        uiState.postValue(PreparationReady)
    }

    /** The repository the notifications are stored in. */
    @JvmField val repository: LocalDataRepository = localDataRepository

    /** The flags that record whether the inbox explainer was seen (bit 3). */
    @JvmField val explainerCta: BooleanHelper = booleanHelper

    /** Records whether the inbox explainer was seen and rebuilds the list. */
    fun setExplainerShown(shown: Boolean) {
        // Setting or clearing bit 3 here decides whether the rebuild shows the explainer again.
        booleanHelper.setBitValue(shown, 3)
        startJob(true)
    }

    /** Stores the changed notification (for example marked read). */
    fun updateNotification(entity: NotificationEntity) = updateEntity(entity)

    /** Stores the notification the user opened (marked read by the adapter). */
    fun openNotification(entity: NotificationEntity) = updateEntity(entity)

    // The names the inbox screen (NotificationInboxFragment) uses for the state above: it sets the
    // package filter, observes the list and the loader, subscribes to the notifications table and
    // watches the permission, premium and explainer flags.
    private var appFilter: String
        get() = appPackage
        set(value) { appPackage = value }

    /**
     * Reads and writes go straight to todayCount, so the screen sees the value set in
     * updateFromDB.
     */
    private var recentCount: Int
        get() = todayCount
        set(value) { todayCount = value }

    /**
     * Read-only view of itemsLiveData; only this class posts to it.
     */
    @JvmField val listLiveData: LiveData<List<Any>> = itemsLiveData

    @JvmField val loadingState: LiveData<BackupResult> = uiState

    @JvmField val databaseProvider: LocalDataRepository = localDataRepository

    /**
     * Always the same Observer instance, so the screen can remove it with the reference it added.
     */
    @JvmField val notificationsObserver: Observer<List<NotificationEntity>> = dataObserver

    @JvmField val changeSource: PermissionManager = permissionhelper

    @JvmField val changeObserver: BooleanChangeObserver = permissionRequest

    @JvmField val userManager: UserManager = user

    @JvmField val explainerHelper: BooleanHelper = booleanHelper

    /** Rebuilds the list (premium or explainer state changed). */
    fun reload() = startJob(true)

    companion object {
        // Matches the default value of appPackage, so a new view model starts on the all-apps
        // list.
        private const val FILTER_ALL = "*"
    }

}
