/*
 * Handles the confirmation dialog's result for one task. A non-null entry records the current time
 * in the shared task map under the task's id, then saves the entry for that task through the
 * fragment. A null result reloads the routines instead.
 */
package app.routine;

import app.alarm.data.MoneyEntry;

import in.velmevia.besuccessful.model.TodoContentModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskDoneCallback extends Lambda<Unit> implements Function1<MoneyEntry, Unit> {
    public final TodoContentModel content;
    public final RoutineDetailsDialogFragment fragment;
    public final Map taskMap;

    public TaskDoneCallback(RoutineDetailsDialogFragment routineDetailsDialogFragment, Map map, TodoContentModel todoContentModel) {
        super(1);
        this.fragment = routineDetailsDialogFragment;
        this.taskMap = map;
        this.content = todoContentModel;
    }

    public Unit invoke(MoneyEntry obj) {
        MoneyEntry moneyEntry = (MoneyEntry) obj;
        if (moneyEntry != null) {
            // The value is milliseconds since the epoch, and it replaces any earlier value stored
            // for the same id.
            this.taskMap.put(this.content.getId(), Long.valueOf(System.currentTimeMillis()));
            this.fragment.saveAlneNixEntry(this.content, moneyEntry);
        } else {
            // Reloading restores the list to the stored state when no entry comes back.
            RoutineDetailsDialogFragment.reloadRoutines(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
