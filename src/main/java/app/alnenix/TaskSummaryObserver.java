/*
 * Copies each emitted AlarmEntity, null included, onto the view model's alarm field. It then calls
 * startJob(true), so the job starts after the field already holds the new value.
 */
package app.alnenix;

import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import app.alarm.data.AlarmEntity;

public final class TaskSummaryObserver<T> implements androidx.lifecycle.Observer<T> {
  public final TaskSummaryViewModel viewModel;

  public TaskSummaryObserver(TaskSummaryViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override()
  public final void onChanged(T it) {
    AlarmEntity alarm = (AlarmEntity) it;
    viewModel.alarm = alarm;
    viewModel.startJob(true);
  }
}
