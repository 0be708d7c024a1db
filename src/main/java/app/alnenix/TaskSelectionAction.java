/*
 * Runs without arguments and reads the data held by the ChronometerModel: when it is a
 * ReminderTask, tracking is stopped through the view model's taskTrackerManager, and otherwise the
 * fragment shows some_error_occured.
 */
package app.alnenix;

import java.util.Objects;

import app.ui.timer.ChronometerModel;
import app.alarm.data.ReminderTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskSelectionAction extends Lambda<Unit> implements Function0<Unit> {
   public final ChronometerModel dialogData;

   public final TaskGroupListingFragment fragment;

   public TaskSelectionAction(TaskGroupListingFragment fragment, ChronometerModel dialogData) {
      super(0);
      this.fragment = fragment;
      this.dialogData = dialogData;
   }

   public Unit invoke() {
      Object data = this.dialogData.data;
      ReminderTask task;
      // Any value that is not a ReminderTask, null included, takes the error path.
      if(data instanceof ReminderTask) {
         task = (ReminderTask)data;
      } else {
         task = null;
      }

      if(task != null) {
         TaskTrackerListingViewModel viewModel = this.fragment.getViewModel();
         Objects.requireNonNull(viewModel);
         Intrinsics.checkNotNullParameter(task, "it");
         // The task is only null-checked; stopTracking$default is called with false and 1 and not
         // with the task.
         TaskTrackerManager.stopTracking$default(viewModel.taskTrackerManager, false, 1);
      } else {
         this.fragment.showMessageRes(in.goodapp.productivity.R.string.some_error_occured);
      }

      return Unit.INSTANCE;
   }
}
