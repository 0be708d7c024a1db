/*
 * Invoked with a BaseActivity, calls TaskSummaryViewModel.showTaskDialog$default to show the held
 * ReminderTask's dialog there, with 1 passed last; the activity is checked for null first.
 */
package app.alnenix;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import app.alarm.data.ReminderTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskSummaryUpdateLambda extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
   public final TaskSummaryViewModel viewModel;
   public final ReminderTask task;

   public TaskSummaryUpdateLambda(TaskSummaryViewModel viewModel, ReminderTask task) {
      super(1);
      this.viewModel = viewModel;
      this.task = task;
   }

   public Unit invoke(BaseActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "it");
      // The view model and task are both fixed at construction, so repeated invocations show the
      // same task's dialog.
      TaskSummaryViewModel.showTaskDialog$default(this.viewModel, activity, this.task, 1);
      return Unit.INSTANCE;
   }
}
