/*
 * A no-argument action that deletes the routine it captured at construction. It does this through
 * the controller's view model, so the deletion can be handed to another component and run later.
 */
package app.routine;

import in.velmevia.besuccessful.features.todo_checklist.RoutineContentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteRoutineAction extends Lambda<Unit> implements Function0<Unit> {
    public final RoutineDetailController owner;
    public final RoutineContentModel routine;

    public DeleteRoutineAction(RoutineDetailController routineDetailController, RoutineContentModel routineContentModel) {
        super(0);
        this.owner = routineDetailController;
        this.routine = routineContentModel;
    }

    public Unit invoke() {
        this.owner.getViewModel().deleteRoutine(this.routine);
        return Unit.INSTANCE;
    }
}
