/*
 * The emitted Pair serves only as a change signal; its contents are never read. The restart runs
 * only when summaryItems currently holds a non-empty list, so a null or empty value skips it.
 */
package app.alnenix;

import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import java.util.Collection;
import java.util.List;

/**
 * Refreshes the summary when the observed pair changes and summary items are present.
 */
public final class TaskSummaryRefreshObserver<T> implements androidx.lifecycle.Observer {
  public final TaskSummaryViewModel viewModel;

  public TaskSummaryRefreshObserver(TaskSummaryViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override()
  public final void onChanged(Object it) {
    kotlin.Pair pair = (kotlin.Pair) it;
    Collection list = (List<Object>) viewModel.summaryItems.getValue();
    if (list != null && !list.isEmpty()) {
      viewModel.startJob(true);
    }
  }
}
