/*
 * Tracks today's screen time and app launch count from Android usage-stat events merged with
 * recorded phone-lock entries, and publishes the totals through LiveData. queryUsageEvents gathers
 * the system events plus synthetic lock entries and sorts them by time. processUsageEvents walks
 * that list to pair each app's resume with its later stop, lock or switch to another app,
 * reporting each session through a callback. updateDailyBraleTra uses the volatile updateState to
 * skip overlapping runs, sums the sessions since start of day into dailyUsage and posts it; screen
 * state comes from a receiver registered for screen-off and user-present broadcasts.
 */
package app.notification

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.ads.InstalledAppCache
import app.base.CoroutineUtils
import app.db.LocalDataRepository
import app.image.DateFormatter
import app.image.GameEvent
import app.image.Logger2
import app.image.PermissionManager
import app.image.PreparationIdle
import app.image.PreparationReady
import app.image.BackupResult as PreparationState
import app.model.TodayBraleTra
import app.prefs.SharedPrefs

import `in`.velmevia.besuccessful.application.BeSuccessfullApplication

import java.util.Stack

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BraleTraHelper(
    val context: Context,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val permissionHelper: PermissionManager,
    val installedAppCache: InstalledAppCache,
    @JvmField val appSharePref: SharedPrefs,
    @JvmField val localDataRepository: LocalDataRepository
) {

    /**
     * Nullable cast: if the service is unavailable, queryUsageEvents returns only lock entries.
     */
    val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?
    val TAG = "BraleTraHelper"
    /** Same as [TAG]. */
    @JvmField val tag = TAG

    /**
     * Always holds the same dailyUsage object; updates mutate that object and post it again.
     */
    @JvmField val usageLiveData = MutableLiveData<TodayBraleTra>()
    @JvmField val screenOnState = MutableLiveData<Boolean>()
    @JvmField val dailyUsage = TodayBraleTra()

    init {
        // Seeds the counter from the stored "screen_unlock_today" value, or 0 when none is saved.
        dailyUsage.reset(appSharePref.sharedPreferences.getInt("screen_unlock_today",0))
        usageLiveData.value = dailyUsage
        // Falls back to false when context is not the application class.
        screenOnState.value = ((context as? BeSuccessfullApplication)?.isInForeground) ?: false
        val cacheObserver = CacheListObserver<Any>(this)
        InstalledAppCache.withLauncherApps.observe(lifecycleOwner,cacheObserver)

        // ACTION_USER_PRESENT fires on unlock, so the receiver sees both lock and unlock
        // transitions.
        val screenOnOffIntent = IntentFilter(Intent.ACTION_SCREEN_OFF)
        screenOnOffIntent.addAction(Intent.ACTION_USER_PRESENT)
        context.registerReceiver(
            ScreenBroadcastReceiver(this,),
            screenOnOffIntent
        )
    }

    /**
     * Volatile because it is written from the background coroutine and read by callers of
     * updateDailyBraleTra on other threads.
     */
    @Volatile
    var updateState: PreparationState = PreparationIdle.instance
    suspend fun processUsageEvents(
        startTime: Long,
        endTime: Long,
        callback: (String, Long, Long, Long) -> Unit
    ) {
        var lastOpenedApp: UsageEvents.Event? = null
        var lastResumedApp: UsageEvents.Event? = null
        // Per-package stack of resume entries: each resume pushes and each stop pops, so an app
        // with several activities resumed at once stays open until its last stop.
        val appStateStack = mutableMapOf<String, Stack<UsageEventEntry>>()
        val usageEvents = queryUsageEvents(
            startTime, endTime
        )
        for (en in usageEvents) {
            when (en.type) {
                UsageEvents.Event.ACTIVITY_RESUMED -> {
                    val stack = appStateStack[en.event.packageName]
                        ?: Stack<UsageEventEntry>()
                    stack.push(en)
                    appStateStack[en.event.packageName] = stack
                    if (lastOpenedApp == null) {
                        lastOpenedApp = en.event
                    } else {
                        // A second resume of the open app only adds to its stack and does not
                        // split the session.
                        if (en.event.packageName == lastOpenedApp.packageName) {
                            continue
                        }

                        // On API 29+, or when no pause was seen, the session ends at the new app's
                        // resume; otherwise it ends at the open app's last pause. E.g. A resumed
                        // at 1000, paused at 5000, B resumed at 5200: 4200 ms on API 29+, 4000 ms
                        // below.
                        val enumEnd = if (Build.VERSION.SDK_INT > 28 || lastResumedApp == null) {
                            en.event
                        } else lastResumedApp
                        callback.invoke(lastOpenedApp.packageName, lastOpenedApp.timeStamp,enumEnd.timeStamp,enumEnd.timeStamp - lastOpenedApp.timeStamp)
                        // Emptying the old app's stack keeps its later stop events from reporting
                        // the same session again.
                        appStateStack[lastOpenedApp.packageName]?.clear()
                        lastOpenedApp = en.event
                    }
                }
                UsageEvents.Event.ACTIVITY_PAUSED -> {
                    if (en.event.packageName == lastOpenedApp?.packageName) {
                        lastResumedApp = en.event
                    }
                }
                // 999 marks a phone lock entry added by queryUsageEvents
                999, UsageEvents.Event.ACTIVITY_STOPPED -> {
                    // A lock entry carries no package, so it applies to the app currently open.
                    val pkg = if (en.type == 999) lastOpenedApp?.packageName ?: "" else en.event.packageName
                    // With no stack, as for a lock when no app is open (pkg ""), the entry is
                    // ignored.
                    val stack = appStateStack[pkg]
                    if (stack != null) {
                        if (stack.isNotEmpty()) {
                            // A lock closes the session from the oldest resume at once; a stop
                            // pops one entry and only reports when the stack empties. E.g. resumes
                            // at 100 and 300, stops at 400 and 600: the second stop reports 100 to
                            // 600, 500 ms.
                            val lastResumed = if (en.type == 999) stack.firstElement().also { stack.clear() } else stack.pop()
                            if (stack.isEmpty()) {
                                callback.invoke(pkg, lastResumed.timestamp,en.timestamp,en.timestamp - lastResumed.timestamp)
                                lastOpenedApp = null
                            }
                        }
                    }

                }
            }
        }
        Logger2.instance.logDebug(TAG, "AFTER LOOP")


        appStateStack.get(context.packageName)?.forEach { it ->
        }
    }
    /**
     * The query end is widened by 100 ms; lock entries are still limited to startTime..endTime.
     */
    fun queryUsageEvents(startTime: Long, endTime: Long,addPhoneLocker: Boolean = true): MutableList<UsageEventEntry> {
        var usageEvents = usageStatsManager?.queryEvents(
            startTime,
            (endTime + 100)
        )
        val usageEventEntryList = mutableListOf<UsageEventEntry>()
        //add all usage events
        while (usageEvents != null && usageEvents.hasNextEvent()) {
            // A fresh Event per iteration is needed because each entry keeps a reference to it and
            // getNextEvent overwrites the object it fills.
            val en = UsageEvents.Event()
            if (usageEvents.getNextEvent(en)) {
                usageEventEntryList.add(UsageEventEntry(en,en.eventType,en.timeStamp))
            }
        }

        if (addPhoneLocker){
        localDataRepository.getPhoneLocksBetween(startTime, endTime).forEach {
            if(it.isLocked) {
                // Only locked records become entries, as an empty Event with type 999 and the
                // lock's timestamp.
                usageEventEntryList.add(
                    UsageEventEntry(
                        UsageEvents.Event(),
                        999,
                        it.timestamp
                    )
                )
            } }
        }
            if (usageEventEntryList.size > 1)
        // Sorting interleaves lock entries with system events; the sort is stable, so on equal
        // timestamps system events stay ahead of locks.
        usageEventEntryList.sortWith(object: Comparator<UsageEventEntry>{
            override fun compare(o1: UsageEventEntry?, o2: UsageEventEntry?): Int {
                return compareValues(o1?.timestamp, o2?.timestamp)
            }

        })

            return usageEventEntryList
    }
   suspend fun getBraleTraAppEvents(packageName: String,startTime: Long,endTime: Long): List<AppUsageEvent> {
       var appUsageEventList = mutableListOf<AppUsageEvent>()
       // A session matches with "*" always, with "**" when its package is among the cached package
       // names, and otherwise when its package name occurs as a substring of packageName. Sessions
       // whose package has no cached app are dropped.
       processUsageEvents(startTime, endTime) { packageUsage, fromValue, toValue, usageInMilis ->
           val match = when(packageName){
               "*" -> true
               "**" -> installedAppCache.packageNames.contains(packageUsage)
               else -> packageName.contains(packageUsage)
           }
           if (match) {
               installedAppCache.getAppByPackage(packageUsage)?.let {
                   appUsageEventList.add(AppUsageEvent(fromValue,it,usageInMilis))
               }
           }
       }
       CoroutineUtils.sortUsageList(appUsageEventList)
      return appUsageEventList
    }



    /**
     * The app sessions between startTime and endTime, matched against packageName as in
     * getBraleTraAppEvents, oldest first.
     */
    suspend fun getEvents(packageName: String, startTime: Long, endTime: Long): List<BraleTraEvent> =
        getBraleTraAppEvents(packageName, startTime, endTime)
            .map { BraleTraEvent(it.timestamp, it.app, it.time) }
            .sortedBy { it.time }

    /**
     * The sessions of one app between startTime and endTime.
     */
    suspend fun usageBetween(packageName: String, startTime: Long, endTime: Long): List<BraleTraEvent> =
        getEvents(packageName, startTime, endTime)

    /**
     * Usage tracking works only with the usage access permission.
     */
    fun isEnabled(): Boolean = permissionHelper.hasUsagePermission()

    fun refresh() = updateDailyBraleTra()

    /**
     * Registers the observer and returns the live object, which later updates mutate in place.
     */
    fun observe(owner: LifecycleOwner, observer: Observer<in TodayBraleTra>): TodayBraleTra {
        usageLiveData.observe(owner, observer)
        return dailyUsage
    }

    fun isScreenOn() : Boolean {
        // True if the last posted screen state is on, or if the application reports being in the
        // foreground.
        return screenOnState.value == true || (context as? BeSuccessfullApplication)?.isInForeground == true
    }

    fun observeDailyUsage(owner: LifecycleOwner, observer: Observer<TodayBraleTra>) : TodayBraleTra {
        usageLiveData.observe(owner,observer)
        return dailyUsage
    }

    fun updateDailyBraleTra() {
        // GameEvent.instance marks an update in progress; a call during that time returns without
        // launching another.
        if (updateState == GameEvent.instance) {
            Logger2.instance.logDebug(
                    TAG, "updateDailyBraleTra skipping because already working"
            )
            return
        }

        updateState = GameEvent.instance
        GlobalScope.launch { updateDailyUsage() }
    }
    private suspend fun updateDailyUsage() {
        if (!permissionHelper.hasUsagePermission()) {
            Logger2.instance.logDebug(
                TAG, "App usage permission is not granted!, can not update!"
            )
            // Resetting to Ready lets a later call retry once permission is granted.
            updateState = PreparationReady.instance
            return
        }
            Logger2.instance.logDebug(TAG, "updateDailyBraleTra running")
            val startOfDay = DateFormatter.todayStart()
            val nowEpoch = System.currentTimeMillis()
            Logger2.instance.logDebug(TAG,"Check daily usage stat from ${startOfDay.timeInMillis} till now")


        // Per-app counters are incremented below, so they are reset first to count only today.
        InstalledAppCache.resetAppUsage()
        var totalScreenTime = 0L
        var totalLaunches = 0
        processUsageEvents(startOfDay.timeInMillis, nowEpoch) { packageName, fromValue, toValue, usageInMilis ->
            val app = InstalledAppCache.filterApps(packageName, false).firstOrNull()
            if (app != null) {
                totalLaunches++
                app.count++
                app.lastUsedMillis = app.lastUsedMillis + usageInMilis
                totalScreenTime += usageInMilis
            }
        }
        dailyUsage.totalScreenTimeMilis = totalScreenTime
        // Truncates to whole seconds, e.g. 125,900 ms gives 125 s.
        dailyUsage.totalScreenTimeSec = (totalScreenTime/1000).toInt()
        dailyUsage.todayUsageString = CoroutineUtils.formatDuration(
                dailyUsage.totalScreenTimeSec,
            null,
            false,
            3
        )
        dailyUsage.totalAppLaunchesToday = totalLaunches
        Logger2.instance.logDebug(TAG, "Updated Today Usage , posting on live data $dailyUsage")
        // postValue because this runs in a background coroutine.
        usageLiveData.postValue(dailyUsage)
        // Returning to Ready lets the next updateDailyBraleTra call start a run.
        updateState = PreparationReady.instance
    }




    companion object {
        /**
         * Extension on BraleTraHelper; postValue lets it be called from any thread.
         */
        @JvmStatic fun BraleTraHelper.postScreenState(screanOn: Boolean) {
            Logger2.instance.logDebug(TAG, "isScreen On $screanOn")
            screenOnState.postValue(screanOn)
        }

    }

}
