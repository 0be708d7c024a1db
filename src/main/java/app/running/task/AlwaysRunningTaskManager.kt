/*
 * Keeps app-block and wellevex checks running in the background and keeps a keep-alive foreground
 * service up while any tracked feature is active. updateBackgroundJobs is the hub: from usage
 * permission and two feature flags it either cancels both jobs or ensures a once-a-minute refresh
 * loop and a 400 ms usage-event poll exist. Each poll hands the newest resumed activity to the app
 * blocker first and to welleVexManager only if the blocker did not handle it. Every state update
 * ends by re-checking the keep-alive service.
 */
package app.running.task

import android.app.ActivityManager
import android.app.usage.UsageEvents
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.format.DateUtils
import app.ads.AppOwner
import app.ads.InstalledAppCache
import app.ads.UserManager
import app.blocker.AppNotifBlockerManager
import app.image.AppLogger
import app.image.NotificationIds
import app.image.PermissionManager
import app.music.player.MusicPlayer
import app.notification.BraleTraHelper
import app.pomodoro.PomodoroManager
import app.wellevex.AppWelleVexManager
import app.alnenix.TaskTrackerManager
import `in`.velmevia.besuccessful.model.SmartNotifModel
import `in`.velmevia.besuccessful.service.KeepAliveForegroundService
import `in`.velmevia.besuccessful.ui.notification_assistant.NotificationAssistantModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlwaysRunningTaskManager(@JvmField val context: Context,
                               @JvmField val permissionHelper: PermissionManager,
                               @JvmField val logger: AppLogger,
                               @JvmField val welleVexManager: AppWelleVexManager,
                               @JvmField val appBlockManager: AppNotifBlockerManager,
                               val installedAppCache: InstalledAppCache,
                               @JvmField val owner: AppOwner,
                               @JvmField val braleTraHelper: BraleTraHelper,
                               @JvmField val musicPlayer: MusicPlayer,
                               @JvmField val notificationAssistantModel: NotificationAssistantModel,
                               @JvmField val user: UserManager,
                               @JvmField val taskTrackerManager: TaskTrackerManager,
                               @JvmField val intervalTimerManager: PomodoroManager
) {

    /**
     * Handles are kept so later calls can tell whether a loop exists and cancel it; both run in
     * GlobalScope, outside any lifecycle.
     */
    @JvmField var refreshJob: Job? = null
    @JvmField var foregroundJob: Job? = null

    private val activityManager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    @JvmField var screenOn = false
    /**
     * Read as the loop condition by both background jobs, so once false each loop exits after its
     * current pass.
     */
    private var isRunning = false

    /**
     * Not assigned by this class's own methods; either being true is what lets
     * updateBackgroundJobs start the jobs.
     */
    @JvmField var appBlockFeatureOn = false
    @JvmField var welleVexOn = false
    @JvmField var smartNotifModel: SmartNotifModel? = null

    /**
     * Registers the screen, permission and feature observers, then schedules the nightly worker
     * (see [InitialiseJob]).
     */
    fun start() {
        @Suppress("UNCHECKED_CAST")
        GlobalScope.launch(Dispatchers.Main, block = InitialiseJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The name the feature observers (TaskManagerToggleCallback) call: re-checks the background jobs. */
    fun updateState() = updateBackgroundJobs()

    fun updateBackgroundJobs() {
        val hasUsagePermission = permissionHelper.hasUsagePermission()
        screenOn = braleTraHelper.isScreenOn()
        logger.logDebug(TAG, "Permission $hasUsagePermission Screen On/Off $screenOn, " +
                "isAppBlockFeatureOn : $appBlockFeatureOn, welleVex: $welleVexOn")

        isRunning = appBlockFeatureOn || welleVexOn

        // Cancelling leaves the handle non-null, so a cancelled refreshJob is not relaunched
        // unless something resets it to null.
        if (!hasUsagePermission || !isRunning) {
            logger.logDebug(TAG, "Cancelling bg jobs : screen : $screenOn}, " +
                    "isAppBlockFeatureOn : $appBlockFeatureOn, welleVex: $welleVexOn")
            foregroundJob?.cancel()
            refreshJob?.cancel()
        }else{

            // Refresh data every minute
            if(refreshJob == null) {
                refreshJob = GlobalScope.launch(Dispatchers.Default) {
                    // do-while: the first refresh comes one minute after launch, and a started
                    // pass finishes even if isRunning turns false meanwhile.
                    do {
                        delay(DateUtils.MINUTE_IN_MILLIS)
                        AppLogger.writeChat(TAG, "Refreshing braleTraHelper")
                        braleTraHelper.updateDailyBraleTra()
                    } while (isRunning)
                }
                refreshJob?.invokeOnCompletion(RefreshDataJobHandler(this))
            }

            //check if foreground job is done
            if(!isRunning || foregroundJob == null || foregroundJob?.isCompleted == true){
                foregroundJob?.cancel()
                foregroundJob = GlobalScope.launch(Dispatchers.IO) {
                    logger.logDebug(TAG, "foregroundAppJob started")
                    val queryEventInterval: Long = 400
                    // Each query looks back twice the poll interval, so windows overlap: a poll
                    // ending at 10,000 ms covers 9,200 to 10,000, the next roughly 9,600 to
                    // 10,400, and one event can be seen twice.
                    val queryIntervalBuffer: Long = queryEventInterval * 2
                    do {
                        delay(queryEventInterval)
                        val endTime = System.currentTimeMillis()
                        val beginTime = endTime - queryIntervalBuffer

                        var eventList = braleTraHelper.queryUsageEvents(beginTime, endTime, false)
                        // Newest first, so the first ACTIVITY_RESUMED match is the latest resumed
                        // activity in the window; lists of zero or one skip sorting.
                        if (eventList.size > 1) {
                            eventList.sortWith(ForegroundEventComparator())
                        }
                        val foundItem = eventList.firstOrNull { it.type == UsageEvents.Event.ACTIVITY_RESUMED }
                        if (foundItem != null)
                            onForegroundEventFound(foundItem.event)
                    } while (isRunning)
                }

                foregroundJob?.invokeOnCompletion(ForegroundJobHandler(this))
            }else{
                logger.logDebug(TAG,  "foregroundAppJob already running")
            }


        }
        updateKeepAliveService()
    }

    /**
     * Any exception is caught and logged, so a bad event does not end the polling loop.
     */
    private suspend fun onForegroundEventFound(event: UsageEvents.Event) {
        try {
            val packageName = event.packageName

            var isSystemApp = false
            // Events from ConfirmDeviceCredentialActivity are dropped before either manager sees
            // them.
            if(event.className != null && event.className.contains("ConfirmDeviceCredentialActivity")) {
                //not to handle it
                return
            }

            // The Settings app-details screen and the package installer are flagged as system apps
            // for both managers.
            if ((packageName == "com.android.settings" && event.className.contains("InstalledAppDetails"))
                    || packageName == "com.google.android.packageinstaller"
            ) {
                isSystemApp = true
            }

            // first app block and then wellevex
            // if the app block handled it, the privacy lock is not asked
            val handledOne = appBlockManager.handleAppInForeground(packageName, isSystemApp)
            if (!handledOne) {
                welleVexManager.handleAppInForeground(packageName, isSystemApp)
            }
        }catch (e: Exception){
            e.printStackTrace()
            logger.logException(e, TAG)
        }
    }

    /** A feature the keep-alive service shows changed: starts, updates or stops the service. */
    fun onDataChanged() = updateKeepAliveService()

    fun updateKeepAliveService(){
        logger.logDebug(TAG, "Check keep alive service")
        // A null model counts as off; the service stays needed while any of seven features is
        // active, such as playing music or an ongoing tracked task.
        val isSmartNotifOn = smartNotifModel?.isOn() ?: false
        // Check keep alive service
        val isAnyFeatureOn = isSmartNotifOn || welleVexManager.isLockEnabled()  || appBlockManager.isOn() || notificationAssistantModel.isOn ||
                musicPlayer.isAnyPlaying() || taskTrackerManager.getOngoingTask() != null || intervalTimerManager.getCurrentModel() != null

        if(isAnyFeatureOn){
            logger.logDebug(TAG, "Is true, starting")
            val ctx = context
            val instance = KeepAliveForegroundService.instance
            // A missing instance is treated as a stopped service, so a fresh start is requested
            // instead of a notification update.
            if (!KeepAliveForegroundService.isRunning || instance == null) {
                val keepAliveIntent = Intent(ctx, KeepAliveForegroundService::class.java)
                // From API 26 a background start of a foreground service must use
                // startForegroundService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ctx.startForegroundService(keepAliveIntent)
                }else{
                    ctx.startService(keepAliveIntent)
                }
            } else {
                instance.updateNotification()
                val myService = ComponentName(ctx, KeepAliveForegroundService::class.java);
            }
        }

        if(!isAnyFeatureOn){
            logger.logDebug(TAG, "Is false, stopping")
            val ctx = context
            if(KeepAliveForegroundService.isRunning){
                // Clearing the flag first means a later call with every feature off skips stopping
                // it again.
                KeepAliveForegroundService.isRunning = false
                KeepAliveForegroundService.instance?.notificationUtil?.cancelNotification(NotificationIds.codeMinus1)
                ctx.stopService(Intent(ctx, KeepAliveForegroundService::class.java))
            }
        }
    }

    companion object {
        private const val TAG = "AlwaysRunningTaskManager"
    }
}
