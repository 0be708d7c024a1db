/*
 * Opens the tasks of one routine file from the routine list. It shows the fragment's loader, then
 * suspends while the task manager loads the tasks for the model's file. With no tasks it shows a
 * message, otherwise it starts the task screen with all their ids. The loader is then hidden.
 */
package app.routine

import android.view.View
import app.navigation2.IntentFactory
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.features.todo_checklist.RoutineContentModel

class ShowDashboardCoroutine(
    val fragment: RoutineListingFragment,
    val model: RoutineContentModel,
) {
    suspend operator fun invoke() {
        fragment.requireView().findViewById<View>(R.id.generic_loader_parent).visible()
        // The loader stays visible while this suspending fetch runs.
        val tasks = fragment.todoManager.getTasksForFile(model.fileName)
        if (tasks.isEmpty()) {
            fragment.showMessageRes(R.string.no_task_found)
        } else {
            // taskId is null and the whole id array is passed, so the screen gets every task of
            // the file rather than a single one.
            IntentFactory.INSTANCE.createTaskIntent(
                baseActivity = fragment.baseActivity,
                theme = fragment.themeId,
                taskId = null,
                taskIds = tasks.map { it.taskId }.toLongArray(),
                name = model.name,
                addToCompleted = true
            ).run { fragment.baseActivity.startActivity(this) }
        }
        fragment.requireView().findViewById<View>(R.id.generic_loader_parent).gone()
    }
}
