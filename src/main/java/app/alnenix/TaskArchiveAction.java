/*
 * Starts tracking the held ReminderTask through the view model's taskTrackerManager when invoked
 * with a BaseActivity; the activity is only checked for null and not otherwise used.
 */
package app.alnenix;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import app.alarm.data.ReminderTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskArchiveAction extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
   public final TaskSummaryViewModel viewModel;
   public final ReminderTask task;

   public TaskArchiveAction(TaskSummaryViewModel viewModel, ReminderTask task) {
      super(1);
      this.viewModel = viewModel;
      this.task = task;
   }

   public Unit invoke(BaseActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "it");
      // The task is fixed at construction, so each invocation starts tracking the same task.
      this.viewModel.taskTrackerManager.startTracking(this.task);
      return Unit.INSTANCE;
   }
}
