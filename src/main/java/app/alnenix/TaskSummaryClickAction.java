/*
 * Callback that opens a TaskSummaryViewModel's task dialog for one captured ReminderTask, hosted
 * by the activity it is invoked with.
 */
package app.alnenix;

import app.alarm.data.ReminderTask;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskSummaryClickAction extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    public final TaskSummaryViewModel viewModel;
    public final ReminderTask task;

    public TaskSummaryClickAction(TaskSummaryViewModel taskSummaryViewModel, ReminderTask task) {
        super(1);
        viewModel = taskSummaryViewModel;
        this.task = task;
    }

    @Override
    public kotlin.Unit invoke(BaseActivity obj) {
        BaseActivity baseActivity = (BaseActivity) obj;
        // A null activity throws here, before the dialog is requested.
        Intrinsics.checkNotNullParameter(baseActivity, "it");
        TaskSummaryViewModel.showTaskDialog(viewModel, baseActivity, task, 3);
        return kotlin.Unit.INSTANCE;
    }
}
