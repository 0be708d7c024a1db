/*
 * Posted by DayFilterListener onto the recycler view. When it runs, it reloads the fragment's
 * routines, by which time the listener has already stored the new filter.
 */
package app.routine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoutineRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final DayFilterListener owner;

    public RoutineRefreshAction(DayFilterListener dayFilterListener) {
        super(0);
        this.owner = dayFilterListener;
    }

    public Unit invoke() {
        RoutineDetailsDialogFragment.reloadRoutines(this.owner.fragment);
        return Unit.INSTANCE;
    }
}
