package app.alnenix;

import app.base.CoroutineUtils;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

/**
 * Deletes the alarm with the given id in the background.
 */
@r1.m.k.a.e(c = "in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel$deleteAlarm$1", f = "TaskSummaryViewModel.kt", l = {  }, m = "invokeSuspend")
public final class DeleteAlarmCoroutine extends r1.m.k.a.h implements r1.p.a.p<d1.a.z, r1.m.d<? super r1.k>, Object> {
  public d1.a.z scope;
  public final TaskSummaryViewModel viewModel;
  public final long taskId;

  public DeleteAlarmCoroutine(TaskSummaryViewModel viewModel, long taskId, r1.m.d continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.taskId = taskId;
  }

  @Override()
  public final r1.m.d<r1.k> create(Object value, r1.m.d<?> continuation) {
    r1.p.b.j.e(continuation, "completion");
    // Each run gets a fresh instance with the same view model and id, tied to the new
    // continuation.
    DeleteAlarmCoroutine coroutine = new DeleteAlarmCoroutine(this.viewModel, this.taskId, continuation);
    coroutine.scope = (d1.a.z) value;
    return (r1.m.d<r1.k>) (r1.m.d) coroutine;
  }

  @Override()
  public final Object invoke(Object p1, Object p2) {
    r1.k unit = r1.k.a;
    r1.m.d continuation = (r1.m.d) p2;
    r1.p.b.j.e(continuation, "completion");
    TaskSummaryViewModel viewModel = this.viewModel;
    long taskId = this.taskId;
    continuation.getContext();
    CoroutineUtils.throwOnFailure(unit);
    // Performs the same deletion as invokeSuspend.
    viewModel.repository.getAlarmDao().deleteByIds(CoroutineUtils.toList(new Long(taskId)));
    return unit;
  }

  @Override()
  public final Object invokeSuspend(Object value) {
    CoroutineUtils.throwOnFailure(value);
    // The single id is wrapped in a list because the deletion takes a list of ids.
    viewModel.repository.getAlarmDao().deleteByIds(CoroutineUtils.toList(new Long(this.taskId)));
    return r1.k.a;
  }
}
