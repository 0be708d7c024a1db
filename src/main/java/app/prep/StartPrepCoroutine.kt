/*
 * Carries out one preparation run for a PreparationUtil, reading its task list and writing its
 * state LiveData. Foreground tasks run one after another inside run, while background tasks and
 * the installed-apps task are launched on other coroutines and never awaited, so the final state
 * can be posted before they finish.
 */
package app.prep

import app.image.BackupResult
import app.image.Logger2
import app.image.PreparationBusy
import app.image.PreparationReady.INSTANCE as PreparationReady
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs the app preparation: initializes the Mobile Ads SDK, executes the prep tasks
 * (background tasks are launched on the IO dispatcher), saves the app version code
 * and posts the resulting state.
 */
class StartPrepCoroutine(private val manager: PreparationUtil) {

    suspend fun run() {

        manager.logger.logDebug("AppPreparationManager", "App Preparation Started..")
        // postValue is used because run executes on a background dispatcher, where
        // LiveData.setValue is not allowed.
        if (manager.state.value != PreparationBusy)
            manager.state.postValue(PreparationBusy)

        MobileAds.initialize(manager.context)

        // Stays ready unless a required foreground task returns something else; if two required
        // tasks return X and then ready, the later one wins and ready is posted.
        var latestResult: BackupResult = PreparationReady

        manager.prepTasks.forEach { taskDetail ->
            manager.logger.logWarning("AppPreparationManager", "Prep Task ${taskDetail.task.javaClass.simpleName}")
            if (taskDetail.background) {
                GlobalScope.launch(Dispatchers.IO) {
                    taskDetail.task.prepare(manager.context, manager.app)
                }
            } else {
                val r = taskDetail.task.prepare(manager.context, manager.app)
                if (taskDetail.required) {
                    latestResult = r
                }
            }
        }

        GlobalScope.launch(Dispatchers.Default) {
            InstalledAppsPrepTask().prepare(manager.context, manager.app)
        }

        // A failure while saving the version code is only logged, so the final state is still
        // posted.
        try {
            PreparationUtil.saveAppVersion(manager)
        } catch (e: Exception) {
            Logger2.logException(e)
        }

        manager.state.postValue(latestResult)

        manager.logger.logDebug("AppPreparationManager", "App Preparation Finished..")
    }

}
