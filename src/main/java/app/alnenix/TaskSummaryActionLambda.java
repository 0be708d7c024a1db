package app.alnenix;

import app.alarm.data.ReminderTask;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

/**
 * Opens the task dialog for one task once an activity is supplied.
 */
public final class TaskSummaryActionLambda extends r1.p.b.k implements r1.p.a.l<BaseActivity, r1.k> {
  public final TaskSummaryViewModel viewModel;
  public final ReminderTask entry;

  public TaskSummaryActionLambda(TaskSummaryViewModel viewModel, ReminderTask entry) {
    super(1);
    this.viewModel = viewModel;
    this.entry = entry;
  }

  @Override
  public Object invoke(Object p1) {
    BaseActivity it = (BaseActivity) p1;
    r1.p.b.j.e(it, "it");
    // Uses the stored view model and task, not anything from the activity.
    TaskSummaryViewModel.showTaskDialog(this.viewModel, it, this.entry, 2);
    return r1.k.a;
  }
}
