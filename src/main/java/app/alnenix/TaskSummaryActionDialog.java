/*
 * Shows a confirmation dialog in the given activity, titled with the held task's title for that
 * activity, and hands the dialog's result to a TaskDeleteResultHandler, which reads this object's
 * viewModel and task.
 */
package app.alnenix;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import app.alarm.data.ReminderTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskSummaryActionDialog extends Lambda<Unit> implements Function1<BaseActivity, Unit> {

   public final TaskSummaryViewModel viewModel;

   public final ReminderTask task;

   public TaskSummaryActionDialog(TaskSummaryViewModel viewModel, ReminderTask task) {
      super(1);
      this.viewModel = viewModel;
      this.task = task;
   }

   public Unit invoke(BaseActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "it");
      // A new handler is made on each call, and every one reads this object's task.
      ConfirmationDialogFragment.Companion.show(activity, this.task.getTitle(activity), null, new TaskDeleteResultHandler(this));
      return Unit.INSTANCE;
   }
}
