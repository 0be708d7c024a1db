package app.alnenix;

import java.util.List;

public final class TaskListObserver<T> implements k1.r.y {
  public final TaskTrackerListingViewModel presenter;
  public final k1.r.q lifecycleOwner;

  /**
   * The owner is kept so tracking can start observing later, on the first update.
   */
  public TaskListObserver(TaskTrackerListingViewModel presenter, k1.r.q lifecycleOwner) {
    this.presenter = presenter;
    this.lifecycleOwner = lifecycleOwner;
  }

  @Override()
  public final void a(Object it) {
    List list = (List) it;
    // A null list keeps the previous tasks, but the job still restarts.
    if (list != null) {
      presenter.tasks = list;
    }
    presenter.startJob(true);
    // Tracking is observed only once, guarded by the observing flag.
    if (!this.presenter.observing) {
      presenter.observeActiveTracking(this.lifecycleOwner);
    }
  }
}
