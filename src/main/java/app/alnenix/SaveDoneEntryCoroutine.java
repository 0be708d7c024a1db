/*
 * Saves a finished entry and refreshes the listing as a coroutine body. The MoneyEntry is inserted
 * through the view model's dashboardDao, and then startJob(true) is called on the same view model.
 * create copies the lambda with the new completion and scope value. invoke and invokeSuspend both
 * do the insert and the restart inline with no suspension point, so the work runs on whatever
 * dispatcher launched the coroutine.
 */
package app.alnenix;

import app.alarm.data.MoneyEntry;
import app.alarm.data.AlneNixDaoImpl;
import app.base.CoroutineUtils;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.task_calendar.TaskTrackerListingViewModel$saveDoneEntry$1", f = "TaskTrackerListingViewModel.kt", l = {  }, m = "invokeSuspend")
public final class SaveDoneEntryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
  public kotlinx.coroutines.CoroutineScope scope;

  public final TaskTrackerListingViewModel viewModel;

  public final MoneyEntry entry;

  public SaveDoneEntryCoroutine(TaskTrackerListingViewModel viewModel, MoneyEntry entry, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);

    this.viewModel = viewModel;
    this.entry = entry;
  }

  @Override()
  public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");
    SaveDoneEntryCoroutine coroutine = new SaveDoneEntryCoroutine(this.viewModel, this.entry, continuation);
    coroutine.scope = (kotlinx.coroutines.CoroutineScope) value;
    return ((kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) (coroutine));
  }

  @Override()
  public final Object invoke(kotlinx.coroutines.CoroutineScope p1, kotlin.coroutines.Continuation<? super kotlin.Unit> p2) {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");
    TaskTrackerListingViewModel viewModel = this.viewModel;
    MoneyEntry entry = this.entry;
    continuation.getContext();
    CoroutineUtils.throwOnFailure(unit);
    ((AlneNixDaoImpl) viewModel.dashboardDao).insert(entry);
    // startJob comes after the insert, so whatever it loads starts only once the write call has
    // returned.
    viewModel.startJob(true);
    return unit;
  }

  @Override()
  public final Object invokeSuspend(Object value) {
    // throwOnFailure is applied to the resume value before any database work.
    CoroutineUtils.throwOnFailure(value);
    ((AlneNixDaoImpl) viewModel.dashboardDao).insert(this.entry);
    viewModel.startJob(true);
    return kotlin.Unit.INSTANCE;
  }
}
