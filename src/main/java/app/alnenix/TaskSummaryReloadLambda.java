/*
 * Shows the task dialog for the held ReminderTask in the activity it is invoked with, by way of
 * TaskSummaryViewModel.showTaskDialog$default with 1 as the last argument; a null activity is
 * rejected.
 */
package app.alnenix;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import app.alarm.data.ReminderTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskSummaryReloadLambda extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
   public final TaskSummaryViewModel viewModel;
   public final ReminderTask task;

   public TaskSummaryReloadLambda(TaskSummaryViewModel viewModel, ReminderTask task) {
      super(1);
      this.viewModel = viewModel;
      this.task = task;
   }

   public Unit invoke(BaseActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "it");
      // Because the task is set once in the constructor, every invocation opens the dialog for
      // that same task.
      TaskSummaryViewModel.showTaskDialog$default(this.viewModel, activity, this.task, 1);
      return Unit.INSTANCE;
   }
}
