package app.ads

import `in`.velmevia.besuccessful.application.AutoTaskTrackerManager

/**
 * Posts the summary for [startTime] when it reaches the combined threshold, otherwise falls back to the
 * summary for [endTime] and posts it when it reaches the single threshold.
 * @param manager The AutoTaskTrackerManager whose summaries are checked and posted
 * @param startTime The value passed to the first summary lookup
 * @param endTime The value passed to the fallback summary lookup
 */
internal class PostTimeJob(private val manager: AutoTaskTrackerManager, private val startTime: Int, private val endTime: Int) {
    suspend fun run() {
        var summary = manager.getSummary(startTime)
        // The combined summary is preferred; the single summary is looked up only when this one
        // falls short, so at most one summary is ever posted.
        if (summary.time >= manager.combinedMinFreeTasks) {
            manager.logger.log("AutoTaskTrackerManager", "combinedSummary time ${summary.time}")
            manager.summaryLiveData.postValue(summary)
        } else {
            summary = manager.getSummary(endTime)
            manager.logger.log("AutoTaskTrackerManager", "summary time ${summary.time}")
            // Below this threshold nothing is posted and the live data keeps its previous value.
            if (summary.time >= manager.minFreeTasks) {
                manager.summaryLiveData.postValue(summary)
            }
        }
    }
}
