/*
 * Holds a task list and a time range, both fixed, plus four boolean flags that can be changed
 * later. A mask constructor lets callers pick which flags take their defaults.
 */
package app.alnenix;

import app.alarm.data.ReminderTask;

import java.util.List;

public final class TaskGroupState {
    public final List<ReminderTask> tasks;
    public final long startMillis;
    public final long endMillis;
    public boolean showDone;
    public boolean showOverdue;
    public boolean expanded;
    public boolean highlighted;

    public TaskGroupState(List<ReminderTask> list, long j, long j3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        // Rejects a null task list. The list itself is kept, with no copy.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "tasks");
        this.tasks = list;
        this.startMillis = j;
        this.endMillis = j3;
        this.showDone = z;
        this.showOverdue = z2;
        this.expanded = z3;
        this.highlighted = z5;
    }

    /**
     * Only the tasks and the time range; every flag keeps its default.
     */
    public TaskGroupState(List<ReminderTask> list, long j, long j3) {
        this(list, j, j3, true, true, false, true, false, 0);
    }

    public long getStart() {
        return startMillis;
    }

    public long getEnd() {
        return endMillis;
    }

    // Each bit set in the mask replaces the matching flag with its default value
    public TaskGroupState(List list, long j, long j3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, int i) {
        // Example: mask 136 (8 + 128) makes showDone true and highlighted false whatever was
        // passed. Bits 1, 2 and 4 change nothing.
        this(list, j, j3, (i & 8) != 0 ? true : z, (i & 16) != 0 ? true : z2, (i & 32) != 0 ? false : z3, (i & 64) != 0 ? true : z4, (i & 128) != 0 ? false : z5);
    }
}
