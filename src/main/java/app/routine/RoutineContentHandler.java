/*
 * Takes a position and a task, and deletes that task from the fragment's current routine file
 * through the fragment's manager under ROUTINE_FEATURE.
 */
package app.routine;

import in.velmevia.besuccessful.model.TodoContentModel;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoutineContentHandler extends Lambda<Unit> implements Function2<Integer, TodoContentModel, Unit> {
    public final RoutineDetailsDialogFragment fragment;

    public RoutineContentHandler(RoutineDetailsDialogFragment routineDetailsDialogFragment) {
        super(2);
        this.fragment = routineDetailsDialogFragment;
    }

    public Unit invoke(Integer obj, TodoContentModel obj2) {
        ((Number) obj).intValue();
        TodoContentModel todoContentModel = (TodoContentModel) obj2;
        // A null model throws before the manager is touched.
        Intrinsics.checkNotNullParameter(todoContentModel, "model");
        // The file comes from the fragment's fileName at call time, so the task is removed from
        // whichever routine the fragment shows then.
        this.fragment.getManager().delete(FEATURES.ROUTINE_FEATURE, this.fragment.fileName, todoContentModel);
        return Unit.INSTANCE;
    }
}
