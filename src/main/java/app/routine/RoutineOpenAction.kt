/*
 * Maps a menu item id to the routine's screen, editor, delete confirmation or tracker, all through
 * the controller it was built with.
 */
package app.routine

import app.base.CoroutineUtils
import app.navigation2.ActivityNavigator
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.features.todo_checklist.RoutineContentModel
import `in`.velmevia.besuccessful.other.FEATURES

/**
 * The action menu of one routine: open its items, edit it, delete it (after asking) or show its
 * tracker. Any other id does nothing.
 */
class RoutineOpenAction(
    private val controller: RoutineDetailController,
    private val routine: RoutineContentModel
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        when (id) {
            // Passes the routine's name and fileName into the arguments of the opened screen.
            R.id.action_open -> ActivityNavigator.openScreen(
                ActivityNavigator.INSTANCE, 57, FEATURES.ROUTINE_FEATURE.theme, controller.requireBaseActivity(),
                RoutineDetailsDialogFragment.createArgs(routine.name, routine.fileName, 0, false), null, 16
            )
            R.id.action_edit -> controller.showEditor(routine)
            // Deletion happens only through DeleteRoutineAction, handed to the confirmation
            // dialog; nothing is deleted here.
            R.id.action_delete -> app.dialog.ConfirmationDialogFragment.Companion.showConfirmation(
                controller.requireBaseActivity(), R.string.sure_you_want_to_delete, false, DeleteRoutineAction(controller, routine)
            )
            // Launches the dashboard coroutine from the controller.
            R.id.action_dashboard -> controller.showDashboard(routine)
        }
    }
}
