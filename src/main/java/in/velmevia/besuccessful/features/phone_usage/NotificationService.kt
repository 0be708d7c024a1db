/*
 * Listens to notifications system-wide, stores each posted one in the local database and removes
 * some from the tray based on an assistant working-time mode or per-app blocking. A connected
 * listener moves the lifecycle to started, so the observers registered in onListenerConnected only
 * fire while the service is bound. Each post flows through buildNotifEntity and
 * processNotification into an IO coroutine that runs cancelNotifIfNeeded and then saveSync.
 * saveSync lets only one save per key run at a time through processingKeys and ends by releasing
 * the counted wake lock. Recent content intents are kept in a shared map capped at 50.
 */
package `in`.velmevia.besuccessful.features.phone_usage

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.PendingIntent
import android.service.notification.NotificationListenerService.RankingMap
import android.os.PowerManager
import android.os.UserHandle
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import app.alarm.data.NotificationEntity
import app.base.newWakeLock
import app.base.shouldProcessPackage
import app.blocker.AppNotifBlockerManager
import app.analytics.AnalyticsManager
import app.db.LocalDataRepository
import app.image.DateFormatter
import app.image.Logger2
import app.image.PermissionManager
import app.prefs.BooleanChangeObserver
import app.prefs.BooleanHelper
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import `in`.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationService : NotificationListenerService(), LifecycleOwner {

    companion object {
        /**
         * Keys whose save is in progress. It lives in the companion, so every service instance
         * shares it, and every access synchronizes on the set itself.
         */
        val processingKeys = LinkedHashSet<String>()
        /**
         * Content intents by notification key. Insertion order lets addPI evict the oldest first,
         * and JvmField exposes the map as a plain static field to Java callers.
         */
        @JvmField val pendingIntents = LinkedHashMap<String, PendingIntent>()
    }

    /**
     * Created lazily by acquireWakeLock and set back to null once wakeLockCount drops to zero or
     * below in releaseWakeLock.
     */
    var wakeLock: PowerManager.WakeLock? = null
    var wakeLockCount: Int = 0

    @Inject
    lateinit var repository: LocalDataRepository

    @Inject
    lateinit var booleanHelper: BooleanHelper

    @Inject
    lateinit var assistantModel: NotificationAssistantModel

    @Inject
    lateinit var permissionHelper: PermissionManager

    @Inject
    lateinit var appNotifBlockManager: AppNotifBlockerManager

    @Inject
    lateinit var analytics: AnalyticsManager

    /**
     * Set before super.onListenerConnected and cleared on disconnect. Cancelling in
     * cancelNotifIfNeeded and filter updates from the zen observer only happen while it is true.
     */
    var listenerConnected: Boolean = false

    /**
     * Owned by this service and driven only by the connect and disconnect callbacks, so observers
     * here are active between those two events.
     */
    val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * A null notification yields empty title, text, package and key, id 0 and the current time.
     * Extras values go through toString, so styled text is stored as plain text.
     */
    fun buildNotifEntity(notification: StatusBarNotification?): NotificationEntity =
        NotificationEntity().apply {
            title = notification?.notification?.extras?.get(Notification.EXTRA_TITLE)?.toString() ?: ""
            text = notification?.notification?.extras?.get(Notification.EXTRA_TEXT)?.toString() ?: ""
            postTime = notification?.postTime ?: System.currentTimeMillis()
            notifId = notification?.id ?: 0
            appPackage = notification?.packageName ?: ""
            key = notification?.key ?: ""
        }

    /**
     * Shared by the assistant model and the notification permission source. On the first emission
     * it also sweeps the active notifications with forceUpdate false, so rows already in the
     * database are left unchanged.
     */
    val removeNotifsObserver: Observer<Boolean> = Observer { firstTime ->
        if (firstTime) {
            try {
                acquireWakeLock()
                activeNotifications?.forEach { notification ->
                    processNotification(buildNotifEntity(notification), false)
                }
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }
        val removeFromNotificationTrayPackages = assistantModel.removeFromNotificationTrayPackageids
        Logger2.logDebug("NotificationService", "removeNotifacationsIfNeeded with $removeFromNotificationTrayPackages")
        // The assistant value is either "*" (clear every app's notifications but our own) or a
        // single package name compared for equality. An empty value cancels nothing.
        if (removeFromNotificationTrayPackages == "*") {
            try {
                val list = activeNotifications?.toList() ?: listOf()
                for (sbn in list) {
                    // Our own app's notifications are skipped so they stay visible.
                    if (sbn?.packageName != applicationContext.packageName) cancelNotification(sbn.key)
                }
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        } else if (removeFromNotificationTrayPackages.isNotEmpty()) {
            try {
                val list = activeNotifications?.toList() ?: listOf()
                for (sbn in list) {
                    if (sbn.packageName == removeFromNotificationTrayPackages) cancelNotification(sbn.key)
                }
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }
    }

    fun handleNotifPackage(notification: StatusBarNotification?) {
        shouldProcessPackage(applicationContext, notification?.packageName ?: "")
    }

    /**
     * Returns true only when it cancelled the notification. The assistant branch sets only
     * isScheduled and the other branch sets only isRestricted, leaving the other flag as the
     * entity already had it. Example: assistant on, post time inside working hours, not instant,
     * so isScheduled is true, the notification is cancelled and the result is true.
     */
    suspend fun cancelNotifIfNeeded(notification: NotificationEntity): Boolean {
        if (listenerConnected) {
            if (assistantModel.isOn) {
                val calendar = Calendar.getInstance().apply { timeInMillis = notification.postTime }
                // Outside working hours the notification is never held back by the assistant.
                notification.isScheduled = if (assistantModel.timeComesUnderWorkingTime(calendar)) {
                    !assistantModel.isInstantNotif(notification).also {
                        Logger2.logDebug("NotificationService", "Assistant Working time, is instant: $it")
                    }
                } else {
                    Logger2.logDebug("NotificationService", "time does not Come Under Assistant Working Time")
                    false
                }
            } else {
                notification.isRestricted = appNotifBlockManager.isNotifBlocked(notification.appPackage)
            }
            if (notification.isScheduled || notification.isRestricted) {
                Logger2.logDebug("NotificationService", "Cancelling Notification, from assistant == ${notification.isScheduled}, from restriciton == ${notification.isRestricted}")
                cancelNotification(notification.key)
                return true
            } else {
                Logger2.logDebug("NotificationService", "Not Cancelling Notification assistant == ${notification.isScheduled}, restriciton == ${notification.isRestricted}")
            }
        }
        return false
    }

    override fun onListenerConnected() {
        listenerConnected = true
        super.onListenerConnected()
        Logger2.logDebug("NotificationService", "onListenerConnected")
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assistantModel.observable.observe(this, removeNotifsObserver)
        permissionHelper.observeNotificationPermission(this, removeNotifsObserver)
        // When restrictions first load, the active notifications are checked again so that
        // already-posted ones from blocked apps get removed. Nothing is saved in this path.
        appNotifBlockManager.restrictionsLoaded.observe(this) { firstTime ->
            if (listenerConnected && firstTime) {
                GlobalScope.launch(Dispatchers.Main) {
                    activeNotifications?.forEach { notification ->
                        cancelNotifIfNeeded(buildNotifEntity(notification))
                    }
                }
            }
        }
        // Re-applies the interruption filter whenever the zen-mode flag it watches changes, but
        // only while connected.
        booleanHelper.observe(this, BooleanChangeObserver("NotificationService", booleanHelper::isZenModeActive, booleanHelper.isZenModeActive()) {
            if (listenerConnected) updateInterruptionFilter()
        })
        // Applies the current zen state right away instead of waiting for a change.
        updateInterruptionFilter()
    }

    fun updateInterruptionFilter() = try {
        // Zen active maps to priority-only interruptions, otherwise all interruptions are allowed.
        // Failures are logged and not rethrown.
        requestInterruptionFilter(if (booleanHelper.isZenModeActive()) INTERRUPTION_FILTER_PRIORITY else INTERRUPTION_FILTER_ALL)
    } catch (e: Exception) {
        e.printStackTrace()
        Logger2.logException(e, "NotificationService")
    }

    override fun onListenerDisconnected() {
        // Cleared before ON_STOP so no cancel or filter request is made once unbound.
        listenerConnected = false
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onListenerDisconnected()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        if (shouldProcessPackage(applicationContext, sbn?.packageName ?: "")) {
            Logger2.logDebug("NotificationService", "onNotificationPosted ${sbn?.id}")
            handleNotifPackage(sbn)
            val notif = buildNotifEntity(sbn)
            // forceUpdate is true here, so a repost under an existing key updates the stored row
            // and prepends to its text history.
            processNotification(notif, true)
            sbn?.notification?.contentIntent?.also {
                // Stored under the entity key, which is empty when the notification had none.
                pendingIntents.addPI(notif.key, it)
            }
        }
    }

    // Drops the oldest entries so that the map holds at most 50 intents after the insert
    private fun MutableMap<String, PendingIntent>.addPI(key: String, intent: PendingIntent) {
        synchronized(this) {
            try {
                val iterator = entries.iterator()
                // Example: at 50 entries one oldest entry is removed, then the put brings the size
                // back to 50. If the key is already present, put replaces it in place without
                // growing the map, so the map ends at 49.
                while (size >= 50 && iterator.hasNext()) {
                    iterator.next()
                    iterator.remove()
                }
                put(key, intent)
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }
    }

    /**
     * Each call undoes one acquire. The lock is released only once the count reaches zero, and it
     * is dropped so the next acquire creates a fresh one.
     */
    @Synchronized
    fun releaseWakeLock() {
        try {
            wakeLockCount--
            if (wakeLockCount <= 0) {
                if (wakeLock != null && wakeLock?.isHeld == true) {
                    wakeLock?.release()
                }
                wakeLock = null
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    /**
     * Returns false only when creating the lock throws, in which case the count is not
     * incremented.
     */
    @Synchronized
    fun acquireWakeLock(): Boolean {
        var isWakeLockAcquired = false
        try {
            if (wakeLock == null) {
                wakeLock = newWakeLock(applicationContext, "NotificationService")
            }
            wakeLockCount++
            isWakeLockAcquired = true
        } catch (e: Exception) {
            Logger2.logException(e)
        }
        return isWakeLockAcquired
    }

    /**
     * Calls the framework default, which forwards to the single-argument onNotificationPosted
     * above where the real work happens.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification?, rankingMap: RankingMap?) {
        super.onNotificationPosted(sbn, rankingMap)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
        Logger2.logDebug("NotificationService", "onNotificationRemoved ${sbn?.id}")
        handleNotifPackage(sbn)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?, rankingMap: RankingMap?) {
        super.onNotificationRemoved(sbn, rankingMap)
    }

    /**
     * The super chain reaches the two-argument override and from there the single-argument one, so
     * a removal logs in both places.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification?, rankingMap: RankingMap?, reason: Int) {
        super.onNotificationRemoved(sbn, rankingMap, reason)
        Logger2.logDebug("NotificationService", "onNotificationRemoved ${sbn?.id} ${rankingMap?.orderedKeys} $reason")
    }

    override fun onNotificationRankingUpdate(rankingMap: RankingMap?) {
        super.onNotificationRankingUpdate(rankingMap)
        Logger2.logDebug("NotificationService", "onNotificationRankingUpdate ${rankingMap?.orderedKeys}")
    }

    override fun onNotificationChannelModified(pkg: String?, user: UserHandle?, channel: NotificationChannel?, modificationType: Int) {
        super.onNotificationChannelModified(pkg, user, channel, modificationType)
        Logger2.logDebug("NotificationService", "onNotificationChannelModified $pkg $user $channel")
    }

    override fun onNotificationChannelGroupModified(pkg: String?, user: UserHandle?, group: NotificationChannelGroup?, modificationType: Int) {
        super.onNotificationChannelGroupModified(pkg, user, group, modificationType)
        Logger2.logDebug("NotificationService", "onNotificationChannelGroupModified $pkg $user $modificationType")
    }

    /**
     * When the key is busy it retries every 500 ms, passing the same forceUpdate. With retries 0,
     * 1 and 2 it waits, and on the call with retries 3 it gives up after about 1.5 s and logs an
     * analytics event. Both the give-up path and normal completion release the wake lock once.
     */
    suspend fun saveSync(notif: NotificationEntity, retries: Int, forceUpdate: Boolean) {
        if (!synchronized(processingKeys) { processingKeys.add(notif.key) }) {
            Logger2.logDebug("NotificationService", "Notification Already Under process, recursive call after sometime")
            if (retries >= 3) {
                Logger2.logInfo("NotificationService", "Not retrying notification ${notif.key}, already 3 times")
                analytics.logDevStatEvent("save_notif_failed_after_retry")
                releaseWakeLock()
                return
            }
            delay(500)
            saveSync(notif, retries + 1, forceUpdate)
            return
        }
        // Duplicates are detected by notification key, not by id, so a repost under the same key
        // counts as the same entry.
        val dbEntry = repository.database.notificationDao().getNotificationByNotifKey(notif.key)
        when {
            dbEntry == null -> {
                Logger2.logDebug("NotificationService", "New Notif, saving...")
                repository.database.notificationDao().insert(notif)
            }
            forceUpdate -> {
                Logger2.logDebug("NotificationService", "Duplicate Notif ${notif.key}, updating...")
                try {
                    // Carries the stored row id over so the save targets the existing row.
                    notif.id = dbEntry.id
                    // Newest text goes first, as a time stamp, " - ", the text and a newline,
                    // followed by the older history. Truncating to 2000 characters therefore drops
                    // the oldest tail.
                    notif.textHistory = DateFormatter.formatTimeAMPM(System.currentTimeMillis()) + " - " + notif.text + "\n" + dbEntry.textHistory
                    if (notif.textHistory.length > 2000) notif.textHistory = notif.textHistory.substring(0, 2000)
                } catch (e: Exception) {
                    Logger2.logException(e)
                }
                repository.insertEntry(notif)
            }
            else -> Logger2.logDebug("NotificationService", "Duplicate Notif ${notif.key}, but not updating as per caller...")
        }
        synchronized(processingKeys) { processingKeys.remove(notif.key) }
        releaseWakeLock()
    }

    /**
     * Returns immediately. The cancel check runs before the save in the same coroutine so that
     * isScheduled and isRestricted are set on the entity before it is stored.
     */
    fun processNotification(notif: NotificationEntity, forceUpdate: Boolean) {
        if (shouldProcessPackage(applicationContext, notif.appPackage)) {
            GlobalScope.launch(Dispatchers.IO) {
                cancelNotifIfNeeded(notif)
                saveSync(notif, 0, forceUpdate)
            }
        } else {
            Logger2.logDebug("NotificationService", "Received Notif From Our Own app, ignoring")
            // The skip path still releases, so every processed notification undoes one wake lock
            // count.
            releaseWakeLock()
        }
    }

    /**
     * Injection happens here, before the listener connects, so the lateinit fields are set by the
     * time the callbacks use them.
     */
    override fun onCreate() {
        super.onCreate()
        (application as BeSuccessfullApplication).appComponent.injectNotificationService(this)
    }
}
