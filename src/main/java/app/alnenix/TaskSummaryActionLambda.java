/*
 * Opens the task dialog for the captured ReminderTask through TaskSummaryViewModel.showTaskDialog.
 * It uses whichever activity the caller supplies at invoke time, so the view model and task are
 * fixed when the lambda is made, not when it runs.
 */
package app.alnenix;

import app.alarm.data.ReminderTask;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

public final class TaskSummaryActionLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
  public final TaskSummaryViewModel viewModel;
  public final ReminderTask entry;

  public TaskSummaryActionLambda(TaskSummaryViewModel viewModel, ReminderTask entry) {
    super(1);
    this.viewModel = viewModel;
    this.entry = entry;
  }

  @Override
  public kotlin.Unit invoke(BaseActivity p1) {
    BaseActivity it = (BaseActivity) p1;
    // A null activity fails here before the dialog call.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    TaskSummaryViewModel.showTaskDialog(this.viewModel, it, this.entry, 2);
    return kotlin.Unit.INSTANCE;
  }
}
