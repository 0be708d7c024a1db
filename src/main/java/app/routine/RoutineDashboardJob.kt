package app.routine

import app.navigation2.IntentFactory
import `in`.goodapp.productivity.R
import kotlinx.coroutines.CoroutineScope

/**
 * Dashboard navigation job.
 * Loads routine items and opens the task screen for them with the dashboard flag set,
 * or shows a message when there are none.
 *
 * Extracted from RoutineDetailsDialogFragment.showDashboard().
 */
class RoutineDashboardJob(private val fragment: RoutineDetailsDialogFragment) {

    suspend fun run(scope: CoroutineScope) {
        val items = fragment.manager.loadItems(fragment.fileName)

        // With no items, only a message is shown and no screen is opened.
        if (items.isEmpty()) {
            fragment.showMessageRes(R.string.no_task_found)
        } else {
            // Every item's task id is passed in list order, titled with the heading and flagged
            // for dashboard use.
            fragment.baseActivity.startActivity(
                IntentFactory.INSTANCE.createTaskIntent(
                    fragment.baseActivity,
                    fragment.themeId,
                    taskIds = items.map { model -> model.taskId }.toLongArray(),
                    title = fragment.heading,
                    forDashboard = true
                )
            )
        }
    }
}
