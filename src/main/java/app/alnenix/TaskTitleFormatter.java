/*
 * Maps a ReminderTask to its display title for use as a task-to-text function. The title is
 * resolved against the fragment's activity at the time of each call.
 */
package app.alnenix;

import app.alarm.data.ReminderTask;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskTitleFormatter extends Lambda<CharSequence> implements Function1<ReminderTask, CharSequence> {
    public final AlneNixFragment fragment;

    public TaskTitleFormatter(AlneNixFragment alneNixFragment) {
        super(1);
        this.fragment = alneNixFragment;
    }

    @Override
    public final CharSequence invoke(ReminderTask reminderTask) {
        List<ReminderTask> tasks = AlneNixFragment.selectedTasks;
        return reminderTask.getTitle(this.fragment.getBaseActivity());
    }
}
