/*
 * Stores each non-null task list on the presenter and calls startJob(true). It also starts the
 * presenter's own observation with the lifecycle owner whenever the presenter's observing flag is
 * false.
 */
package app.alnenix;

import java.util.List;

public final class TaskListObserver<T> implements androidx.lifecycle.Observer {
  public final TaskTrackerListingViewModel presenter;
  public final androidx.lifecycle.LifecycleOwner lifecycleOwner;

  public TaskListObserver(TaskTrackerListingViewModel presenter, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    this.presenter = presenter;
    this.lifecycleOwner = lifecycleOwner;
  }

  @Override()
  public final void onChanged(Object it) {
    List list = (List) it;
    // A null emission keeps the previous tasks but still triggers startJob.
    if (list != null) {
      presenter.tasks = list;
    }
    presenter.startJob(true);
    if (!this.presenter.observing) {
      presenter.observe(this.lifecycleOwner);
    }
  }
}
