/*
 * Shows a 30-day streak board as a recycler list. The constructor only registers a lazy factory
 * for the FeatureAdapter. onViewCreated injects dependencies first, because viewModel is read
 * later and never assigned in this class. It then binds the views, turns the heading into a close
 * control, attaches the adapter (building it on that first getValue), registers the view-model
 * observers, and sets the filter last.
 */
package app.alnenix;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.CoroutineUtils;
import app.image.DateFormatter;
import app.streak.card.StreakCardDelegate;
import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.TaskCalendarHeaderItem;
import app.ui.base.BaseFragment;
import app.ui.base.ItemViewDelegate;
import app.ui.binding.DialogFragmentWithRecyclerViewBinding;

import in.goodapp.productivity.R;

public final class TaskStreakBoardDialog extends BaseFragment {
  public DialogFragmentWithRecyclerViewBinding binding;
  public AlneNixViewModel viewModel;
  public final kotlin.Lazy streakAdapter;

  
  public TaskStreakBoardDialog() {
    super(R.layout.dialog_fragment_with_recyclerview, "TaskStreakBoardFragment", null);
    // The factory defers every getBaseActivity call until the adapter is first requested, which
    // happens after the view exists.
    final class StreakAdapterFactory extends DashboardHolder {
      public StreakAdapterFactory() {
        super(TaskStreakBoardDialog.this);
      }

      @Override()
      public Object invoke() {
        FeatureAdapter adapter = new FeatureAdapter(TaskStreakBoardDialog.this.getBaseActivity(), "TaskStreakBoardFragment");
        ItemViewDelegate[] delegates = new ItemViewDelegate[2];
        // Streak cards route item selection through TaskItemSelectedListener; the second delegate
        // renders calendar header rows.
        delegates[0] = new StreakCardDelegate(TaskStreakBoardDialog.this.getBaseActivity(), new TaskItemSelectedListener(this));
        delegates[1] = new TaskCalendarHeaderItem(TaskStreakBoardDialog.this.getBaseActivity());
        adapter.addControllers(delegates);
        return adapter;
      }
    }

    this.streakAdapter = CoroutineUtils.lazy(new StreakAdapterFactory());
  }

  @Override()
  public void releaseViews() {
  }

  @Override()
  public void onDestroyView() {
    super.onDestroyView();
  }

  public static final int DEFAULT_POSITION = 0;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    getComponent().injectTaskStreakBoardDialog(this);
    View dialog = view.findViewById(R.id.content_dialog_cl);
    binding = DialogFragmentWithRecyclerViewBinding.bind(dialog);
    // The next lines add a trailing close icon as a compound drawable, so a click anywhere on the
    // heading text closes the screen.
    this.binding.heading.setText(R.string.streak_board_30_days);
    ((TextView) view.findViewById(R.id.heading)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_close_primary_in_circle_24dp, 0);
    ((TextView) view.findViewById(R.id.heading)).setOnClickListener(new StreakHeadingClickListener(this));
    RecyclerView recyclerView = this.binding.recyclerView;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "views.recyclerView");
    recyclerView.setAdapter((FeatureAdapter) this.streakAdapter.getValue());
    // DashboardListObserver feeds lists to the adapter, and NoOpObserver discards its Integer
    // values. All observers are tied to the view lifecycle.
    viewModel.observe(getViewLifecycleOwner(), unnamed.ListObserver2.first, unnamed.ListObserver2.second, new DashboardListObserver<>(this), NoOpObserver.INSTANCE, new LoaderStateObserver<>(this));
    // The window runs from DateFormatter.daysAgoStartMillis(30) to the current wall-clock time,
    // with an empty list as the first argument.
    viewModel.setFilter(new TaskGroupState(kotlin.collections.EmptyList.INSTANCE, DateFormatter.daysAgoStartMillis(30), System.currentTimeMillis(), false, true, false, false, true), false);
  }
}
