/*
 * Tracks whether app startup preparation is idle, busy or ready in a LiveData and keeps the
 * ordered list of startup tasks. The constructor sets the state to idle and then fills the task
 * list. prepare moves idle to busy on the calling thread and hands the work to StartPrepCoroutine
 * on a background coroutine, which later posts the final state. Calls made while the state is busy
 * or ready do not start another run. saveAppVersion stores the current version code in shared
 * preferences and is called from the coroutine.
 */
package app.prep

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.CoroutineUtils
import app.image.Logger2
import app.image.PreparationBusy
import app.image.PreparationIdle.INSTANCE as PreparationIdle
import app.image.PreparationReady.INSTANCE as PreparationReady
import app.image.BackupResult
import app.ads.UserManager
import app.di.AppComponent
import app.prefs.SharedPrefs
import app.update.prep.AppUpdatePrepTaskFirst
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the app preparation state and the list of tasks that are run when the app starts.
 */
class PreparationUtil constructor(val logger: Logger2, val context: Context, val sharedPref: SharedPrefs, user: UserManager) {

    /**
     * Observers read preparation progress here; it holds idle, busy, or the result chosen at the
     * end of a run.
     */
    @JvmField val state: MutableLiveData<BackupResult> = MutableLiveData()

    /** For Java callers that read the state through a getter. */
    fun getState(): MutableLiveData<BackupResult> = state
    /**
     * The cast requires the application to be a BeSuccessfullApplication, otherwise construction
     * throws ClassCastException.
     */
    val app: AppComponent = (context.applicationContext as BeSuccessfullApplication).appComponent

    /**
     * Idle is the only state that lets prepare launch a run.
     */
    init {
        state.value = PreparationIdle
    }

    /**
     * StartPrepCoroutine walks this list in insertion order, so the order of the add calls below
     * is the order the tasks start.
     */
    val prepTasks: MutableList<PrepTaskEntry> = mutableListOf()

    private fun populate(list: MutableList<PrepTaskEntry>) {
        list.add(PrepTaskEntry(AppUpdatePrepTaskFirst(), false, true))
        list.add(PrepTaskEntry(NotificationChannelsTask(), false, true))
        list.add(PrepTaskEntry(MotivationQuoteWarmupTask(), true, false))
        list.add(PrepTaskEntry(ReminderPrepTask(), true, false))
        list.add(PrepTaskEntry(TodoCreateAlarmTask(), true, false))
        list.add(PrepTaskEntry(TodayKnowledgePrepTask(), true, false))
        list.add(PrepTaskEntry(UriPermissionsTask(), true, false))
    }

    /**
     * This block must come after the prepTasks initializer, because Kotlin runs property
     * initializers and init blocks in declaration order and the list would still be null here
     * otherwise.
     */
    init {
        populate(prepTasks)
    }

    /**
     * Returns Unit when no run is started, or the launched Job when one is.
     */
    fun prepare(): Any {
        val current = state.value

        return if (current == PreparationReady) {
            logger.logDebug("AppPreparationManager", "App Prepared..")
            if (state.value != PreparationReady)
                state.postValue(PreparationReady)
            Unit
        } else if (current == PreparationBusy) {
            logger.logDebug("AppPreparationManager", "Prep in progress..")
            Unit
        } else {
            // Setting busy synchronously, before the launch, makes a later call that arrives
            // before the coroutine starts take the busy branch instead of launching a second run;
            // LiveData.setValue must be called on the main thread.
            state.value = PreparationBusy

            GlobalScope.launch(Dispatchers.Default) {
                StartPrepCoroutine(this@PreparationUtil).run()
            }
        }
    }

    companion object {
        @JvmStatic
        fun saveAppVersion(manager: PreparationUtil) {
            val versionCode =
                CoroutineUtils.getVersionCode(
                    manager.context
                )
            manager.logger.logDebug(
                "AppPreparationManager",
                "App Version code to save $versionCode"
            )
            // apply writes to disk asynchronously, so the stored value may not be persisted yet
            // when the final state is posted.
            manager.sharedPref.preferences.edit().putInt(
                "ap_vrsn", versionCode
            ).apply()
        }
    }
}
