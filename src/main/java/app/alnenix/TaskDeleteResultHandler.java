/*
 * Takes the MoneyEntry chosen in the dialog opened by TaskSummaryActionDialog and, when it is not
 * null, stops tracking if that dialog's task is the one being tracked, adds the task with the
 * entry to the dashboard model and restarts the view model's job; a null entry does nothing.
 */
package app.alnenix;

import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import app.alarm.data.MoneyEntry;
import app.alarm.data.ReminderTask;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskDeleteResultHandler extends Lambda<Unit> implements Function1<MoneyEntry, Unit> {

   public final TaskSummaryActionDialog handler;

   public TaskDeleteResultHandler(TaskSummaryActionDialog handler) {
      super(1);
      this.handler = handler;
   }

   public Unit invoke(MoneyEntry entry) {
      if(entry != null) {
         TaskSummaryActionDialog dialog = this.handler;
         TaskTrackerManager manager = dialog.viewModel.taskTrackerManager;
         ReminderTask task = dialog.task;
         Objects.requireNonNull(manager);
         Intrinsics.checkNotNullParameter(task, "task");
         // ongoingTask holds a Pair whose first value is the tracked task's id, compared as a long
         // with task.getId().
         Pair ongoing = (Pair)manager.ongoingTask.getValue();
         // Stop tracking when the ongoing task is the one being handled
         if(ongoing != null && ((Number)ongoing.getFirst()).longValue() == task.getId()) {
            manager.stopTracking(false);
         }

         TaskSummaryActionDialog current = this.handler;
         current.viewModel.dashboardModel.addTaskToDashboard(current.task, entry);
         this.handler.viewModel.startJob(true);
      }

      return Unit.INSTANCE;
   }
}
