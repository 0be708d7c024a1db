package app.alnenix;

import app.alarm.data.MoneyEntry;
import app.alarm.data.AlneNixDaoImpl;
import app.base.CoroutineUtils;

/**
 * Stores a finished entry, then reloads the listing.
 */
@r1.m.k.a.e(c = "in.velmevia.besuccessful.ui.task_calendar.TaskTrackerListingViewModel$saveDoneEntry$1", f = "TaskTrackerListingViewModel.kt", l = {  }, m = "invokeSuspend")
public final class SaveDoneEntryCoroutine extends r1.m.k.a.h implements r1.p.a.p<d1.a.z, r1.m.d<? super r1.k>, Object> {
  public d1.a.z scope;

  public final TaskTrackerListingViewModel viewModel;

  public final MoneyEntry entry;

  public SaveDoneEntryCoroutine(TaskTrackerListingViewModel viewModel, MoneyEntry entry, r1.m.d continuation) {
    super(2, continuation);

    this.viewModel = viewModel;
    this.entry = entry;
  }

  @Override()
  public final r1.m.d<r1.k> create(Object value, r1.m.d<?> continuation) {
    r1.p.b.j.e(continuation, "completion");
    // Each run gets a fresh instance carrying the same view model and entry.
    SaveDoneEntryCoroutine coroutine = new SaveDoneEntryCoroutine(this.viewModel, this.entry, continuation);
    coroutine.scope = (d1.a.z) value;
    return ((r1.m.d<r1.k>) (r1.m.d) (coroutine));
  }

  @Override()
  public final Object invoke(Object p1, Object p2) {
    r1.k unit = r1.k.a;
    r1.m.d continuation = (r1.m.d) p2;
    r1.p.b.j.e(continuation, "completion");
    TaskTrackerListingViewModel viewModel = this.viewModel;
    MoneyEntry entry = this.entry;
    continuation.getContext();
    // Same steps as invokeSuspend: insert first, then refresh.
    CoroutineUtils.throwOnFailure(unit);
    ((AlneNixDaoImpl) viewModel.dashboardDao).insert(entry);
    viewModel.startJob(true);
    return unit;
  }

  @Override()
  public final Object invokeSuspend(Object value) {
    CoroutineUtils.throwOnFailure(value);
    ((AlneNixDaoImpl) viewModel.dashboardDao).insert(this.entry);
    // Refresh after the insert, so the reload includes the new entry.
    viewModel.startJob(true);
    return r1.k.a;
  }
}
