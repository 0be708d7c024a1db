/*
 * A callback bound to one adapter and one task. invoke takes the entry from the sheet, stamps it
 * with the task's key and passes it to the adapter's onDoneEntry.
 */
package app.alnenix;

import app.alarm.data.MoneyEntry;
import app.alarm.data.ReminderTask;

/**
 * Result of the done-entry sheet of a task row. A confirmed entry is stored for that task through
 * the adapter's done listener; a dismissed sheet (null) adds nothing.
 */
public final class MarkDoneCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<MoneyEntry, kotlin.Unit> {
    public final TaskTupleAdapter adapter;
    public final ReminderTask task;

    public MarkDoneCallback(TaskTupleAdapter adapter, ReminderTask task) {
        super(1);
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public kotlin.Unit invoke(MoneyEntry entry) {
        if (entry != null) {
            // This overwrites any startTime the sheet set, putting the task's key in its place.
            entry.startTime = AlneNixViewModel.taskKey(this.task);
            this.adapter.onDoneEntry.invoke(entry);
        }
        return kotlin.Unit.INSTANCE;
    }
}
