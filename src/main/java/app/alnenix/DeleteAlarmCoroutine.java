/*
 * Deletes one alarm, identified by taskId, through the view model's repository alarm DAO, as a
 * coroutine body. create makes a fresh copy bound to the given completion and stores the scope
 * value. invoke and invokeSuspend each call deleteByIds with a one-element list holding the id,
 * then return Unit. Neither has a suspension point, so the delete runs to the end on whatever
 * dispatcher the coroutine was launched with.
 */
package app.alnenix;

import app.base.CoroutineUtils;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel$deleteAlarm$1", f = "TaskSummaryViewModel.kt", l = {  }, m = "invokeSuspend")
public final class DeleteAlarmCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
  public kotlinx.coroutines.CoroutineScope scope;
  public final TaskSummaryViewModel viewModel;
  public final long taskId;

  public DeleteAlarmCoroutine(TaskSummaryViewModel viewModel, long taskId, kotlin.coroutines.Continuation continuation) {
    // Arity 2 matches the Function2 shape of scope plus continuation.
    super(2, continuation);
    this.viewModel = viewModel;
    this.taskId = taskId;
  }

  @Override()
  public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");
    // Each start gets its own instance carrying the same viewModel and taskId but the new
    // completion.
    DeleteAlarmCoroutine coroutine = new DeleteAlarmCoroutine(this.viewModel, this.taskId, continuation);
    coroutine.scope = (kotlinx.coroutines.CoroutineScope) value;
    return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
  }

  @Override()
  public final Object invoke(kotlinx.coroutines.CoroutineScope p1, kotlin.coroutines.Continuation<? super kotlin.Unit> p2) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");
    TaskSummaryViewModel viewModel = this.viewModel;
    long taskId = this.taskId;
    continuation.getContext();
    CoroutineUtils.throwOnFailure(unit);
    // invoke performs the delete itself instead of going through create and invokeSuspend.
    viewModel.repository.getAlarmDao().deleteByIds(CoroutineUtils.toList(new Long(taskId)));
    return unit;
  }

  @Override()
  public final Object invokeSuspend(Object value) {
    CoroutineUtils.throwOnFailure(value);
    viewModel.repository.getAlarmDao().deleteByIds(CoroutineUtils.toList(new Long(this.taskId)));
    return kotlin.Unit.INSTANCE;
  }
}
