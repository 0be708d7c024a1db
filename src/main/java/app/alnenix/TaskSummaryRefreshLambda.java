/*
 * Opens the task dialog for the held ReminderTask in the given activity through
 * TaskSummaryViewModel.showTaskDialog$default, passing 1 as its last argument; the activity must
 * not be null.
 */
package app.alnenix;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import app.alarm.data.ReminderTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskSummaryRefreshLambda extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
   public final TaskSummaryViewModel viewModel;
   public final ReminderTask task;

   public TaskSummaryRefreshLambda(TaskSummaryViewModel viewModel, ReminderTask task) {
      super(1);
      this.viewModel = viewModel;
      this.task = task;
   }

   public Unit invoke(BaseActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "it");
      // The task is fixed at construction, so each invocation shows the dialog for the same task.
      TaskSummaryViewModel.showTaskDialog$default(this.viewModel, activity, this.task, 1);
      return Unit.INSTANCE;
   }
}
