/*
 * Runs one background job per ViewModel on the Default dispatcher within viewModelScope, so the
 * work is cancelled when the ViewModel is cleared. Subclasses override runJob, doOperation or
 * buildItems, which call down that chain; buildItems does nothing by default.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.CoroutineUtils
import app.image.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel(private val logtag: String) : ViewModel() {

    private var job: Job? = null

    fun startJob(safe: Boolean) {
        if (safe && CoroutineUtils.isJobActive(job)) {
            Logger2.log(logtag, "One Job is already active, skipping this call")
        } else {
            if (CoroutineUtils.isJobActive(job)) {
                Logger2.log(logtag, "Performing UNSAFE main job..")
            } else {
                Logger2.log(logtag, "Performing main job..")
            }

            // The new job replaces the stored reference without cancelling the old one, so an
            // unsafe call while a job runs leaves both running.
            job = viewModelScope.launch(Dispatchers.Default) {
                runJob()
            }
        }
    }

    /** [startJob] under the name the reminder lists call. */
    fun refreshItems(safe: Boolean) = startJob(safe)

    protected open suspend fun runJob() = doOperation()

    /** The job, under the other names subclasses override it by. */
    protected open suspend fun doOperation() = buildItems()
    protected open suspend fun buildItems() {}
}
