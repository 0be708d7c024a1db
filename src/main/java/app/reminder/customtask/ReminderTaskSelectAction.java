/*
 * No-argument action bound to one task of a ReminderTaskItem; running it passes that task to the
 * item's deleteListener.
 */
package app.reminder.customtask;

import app.alarm.data.ReminderTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReminderTaskSelectAction extends Lambda<Unit> implements Function0<Unit> {
    public final ReminderTask task;
    public final ReminderTaskItem item;

    public ReminderTaskSelectAction(ReminderTaskItem item, ReminderTask task) {
        super(0);
        this.item = item;
        this.task = task;
    }

    @Override
    public Unit invoke() {
        // The task is fixed at construction, so every run reports the same one.
        this.item.deleteListener.invoke(this.task);
        return Unit.INSTANCE;
    }
}
