/*
 * Screen that shows a task summary as a two-column list of cards backed by TaskSummaryViewModel.
 * onViewCreated first gets the view model by injection, then binds the views, builds a heading
 * menu and sets up the adapter with its card delegates. It then reads alarm id, task id, day range
 * and an actions flag from the arguments and hands them, with observers and callbacks, to the view
 * model. From there the view model's LiveData drive the list and the loader through
 * HeadingListObserver and LoaderVisibilityObserver2. The static helpers open the summary screen
 * with the same arguments or refresh the view model, so they need onViewCreated to have run first.
 */
package app.alnenix;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DialogFragmentWithRecyclerViewBinding;
import app.ui.base.BaseFragment;
import app.ui.adapter.MediaUriDelegate;
import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.GridItemAdapter;
import app.ui.adapter.ProgressCardDelegate;
import app.ui.adapter.TaskCalendarHeaderItem;
import app.dialog.ActionItem;
import app.ui.timer.ChronometerDelegate;
import app.base.CoroutineUtils;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.common.recycler.GoodAppGridLayoutManager;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;
import unnamed.StatsRangeAction;

import java.util.ArrayList;
import java.util.List;

public final class StatsFragment extends BaseFragment {
    public static final int NO_ID = 0;
    public static final int REQUEST_CODE = 0;
    /**
     * Set once in onViewCreated and handed to the RecyclerView; a null value at that point throws.
     */
    public FeatureAdapter adapter;
    /**
     * Binding of the content_dialog_cl container, set early in onViewCreated. Each later read goes
     * through a null check that throws if the binding is missing.
     */
    public DialogFragmentWithRecyclerViewBinding views;
    /**
     * Never assigned in this class; it must be set by the injectStatsFragment call at the top of
     * onViewCreated before anything reads it.
     */
    public TaskSummaryViewModel viewModel;

    /**
     * Throws UninitializedPropertyAccessException instead of returning null, so callers such as
     * the action callbacks may run only after injection.
     */
    public final TaskSummaryViewModel getViewModel() {
        TaskSummaryViewModel taskSummaryViewModel = this.viewModel;
        if (taskSummaryViewModel != null) {
            return taskSummaryViewModel;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public StatsFragment() {
        super(R.layout.dialog_fragment_with_recyclerview, "TaskSummaryStatFragment", null);
    }

    /**
     * Without arguments it only shows the invalid message. Otherwise it reuses the fragment's own
     * arguments bundle with the value 67, the task title and headerTitle, so headerTitle must
     * already hold the duration text set in onViewCreated. The last value is the current time in
     * milliseconds as a string.
     */
    public static final void openSummaryScreen(StatsFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            BaseActivity baseActivity = fragment.getBaseActivity();
            TaskSummaryViewModel taskSummaryViewModel = fragment.viewModel;
            if (taskSummaryViewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            CoroutineUtils.openFeatureScreen(baseActivity, 67, arguments, taskSummaryViewModel.getTaskTitle(), taskSummaryViewModel.headerTitle, String.valueOf(System.currentTimeMillis()));
        } else {
            fragment.showMessageRes(R.string.invalid);
        }
    }

    /** Reloads the summary (after an entry was saved). */
    public static final void loadStats(StatsFragment fragment) { fragment.getViewModel().refresh(true); }

    /** The heading menu's shortcut entry: the summary screen with the same arguments. */
    public static final void createShortcut(StatsFragment fragment) { openSummaryScreen(fragment); }

    @Override
    public void releaseViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Injection must come first, because every later read of viewModel throws if it is still
        // unset.
        getComponent().injectStatsFragment(this);
        DialogFragmentWithRecyclerViewBinding bind = DialogFragmentWithRecyclerViewBinding.bind(view.findViewById(R.id.content_dialog_cl));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "DialogFragmentWithRecycl…(R.id.content_dialog_cl))");
        this.views = bind;
        // The heading starts with a loading text. It is then marked activated and given a trailing
        // more-vertical icon, since clicking it opens the menu.
        bind.heading.setText(R.string.loading);
        DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding = this.views;
        if (dialogFragmentWithRecyclerViewBinding != null) {
            TextView textView = dialogFragmentWithRecyclerViewBinding.heading;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "views.heading");
            textView.setActivated(true);
            Bundle bundle2 = this.getArguments();
            // alarm_id defaults to 0 when there are no arguments; with 0 the menu gets only the
            // shortcut entry.
            long j = 0;
            if (bundle2 != null) {
                j = bundle2.getLong("alarm_id", 0);
            }
            long j2 = j;
            DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding2 = this.views;
            if (dialogFragmentWithRecyclerViewBinding2 != null) {
                dialogFragmentWithRecyclerViewBinding2.heading.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_vert_secondary_24dp, 0);
                // For a non-zero alarm id, the alarm menu items come first and the shortcut is
                // appended, so alarmMenuItems must return a list that accepts add.
                List<ActionItem> arrayList = j2 != 0 ? CoroutineUtils.alarmMenuItems() : new ArrayList<>();
                arrayList.add(buildShortcutInfo());
                DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding3 = this.views;
                if (dialogFragmentWithRecyclerViewBinding3 != null) {
                    // TaskMenuClickListener gets the built item list together with the alarm id
                    // read above.
                    dialogFragmentWithRecyclerViewBinding3.heading.setOnClickListener(new TaskMenuClickListener(this, arrayList, j2));
                    DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding4 = this.views;
                    if (dialogFragmentWithRecyclerViewBinding4 != null) {
                        RecyclerView recyclerView = dialogFragmentWithRecyclerViewBinding4.recyclerView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "views.recyclerView");
                        BaseActivity baseActivity = getBaseActivity();
                        TaskSummaryViewModel taskSummaryViewModel = this.viewModel;
                        if (taskSummaryViewModel != null) {
                            // Two spans, with the view model's selectedIndices handed to the
                            // layout manager.
                            recyclerView.setLayoutManager(new GoodAppGridLayoutManager(baseActivity, 2, taskSummaryViewModel.selectedIndices));
                            FeatureAdapter featureAdapter = new FeatureAdapter(getBaseActivity(), "TaskSummaryStatFragment");
                            GridItemAdapter gridItemAdapter = new GridItemAdapter(getBaseActivity());
                            BaseActivity baseActivity2 = getBaseActivity();
                            MediaUriDelegate activityItemDelegate = new MediaUriDelegate(baseActivity2);
                            BaseActivity baseActivity3 = getBaseActivity();
                            TaskCalendarHeaderItem taskCalendarHeaderItem = new TaskCalendarHeaderItem(baseActivity3);
                            StopTaskHandler stopTaskHandler = new StopTaskHandler(this);
                            BaseActivity baseActivity4 = getBaseActivity();
                            // The delegates are registered on the adapter in this order. The
                            // chronometer cards get a StopTaskHandler bound to this fragment.
                            featureAdapter.addControllers(gridItemAdapter, activityItemDelegate, taskCalendarHeaderItem, new ChronometerDelegate(stopTaskHandler), new ProgressCardDelegate(baseActivity4));
                            this.adapter = featureAdapter;
                            DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding5 = this.views;
                            if (dialogFragmentWithRecyclerViewBinding5 != null) {
                                RecyclerView recyclerView2 = dialogFragmentWithRecyclerViewBinding5.recyclerView;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "views.recyclerView");
                                FeatureAdapter featureAdapter2 = this.adapter;
                                if (featureAdapter2 != null) {
                                    recyclerView2.setAdapter(featureAdapter2);
                                    Bundle bundle3 = this.getArguments();
                                    // days defaults to 7 and becomes both dayOffset and the header
                                    // text; for example, days 90 gives the 3-month header.
                                    int i = 7;
                                    if (bundle3 != null) {
                                        i = bundle3.getInt("days", 7);
                                    }
                                    TaskSummaryViewModel taskSummaryViewModel2 = this.viewModel;
                                    if (taskSummaryViewModel2 != null) {
                                        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                                        HeadingListObserver headingListObserver = new HeadingListObserver(this);
                                        LoaderVisibilityObserver2 loaderVisibilityObserver2 = new LoaderVisibilityObserver2(this);
                                        Bundle bundle4 = this.getArguments();
                                        // form_positive defaults to true and is stored as
                                        // showActions.
                                        boolean z = true;
                                        if (bundle4 != null) {
                                            z = bundle4.getBoolean("form_positive", true);
                                        }
                                        Bundle bundle5 = this.getArguments();
                                        long j3 = 0;
                                        if (bundle5 != null) {
                                            j3 = bundle5.getLong("alarm_id", 0);
                                        }
                                        Bundle bundle6 = this.getArguments();
                                        long j4 = 0;
                                        if (bundle6 != null) {
                                            j4 = bundle6.getLong("task_id", 0);
                                        }
                                        String durationText = getDurationText(i);
                                        // Callback 0 becomes the view model's complete callback
                                        // and callback 1 its delete callback.
                                        StatsRangeAction statsRangeAction = new StatsRangeAction(0, this);
                                        StatsRangeAction statsRangeAction2 = new StatsRangeAction(1, this);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewLifecycleOwner, "owner");
                                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headingListObserver, "observer");
                                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loaderVisibilityObserver2, "workObserver");
                                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(durationText, "durationText");
                                        // The ongoing tracked task is watched with a
                                        // TaskSummaryRefreshObserver bound to the same view model.
                                        taskSummaryViewModel2.taskTrackerManager.observeOngoingTask(viewLifecycleOwner, new TaskSummaryRefreshObserver<>(taskSummaryViewModel2));
                                        // Observers are attached before the fields below are set.
                                        // LiveData delivers only once the view lifecycle is
                                        // started, which happens after onViewCreated, so the first
                                        // delivery already sees these values.
                                        taskSummaryViewModel2.summaryItems.observe(viewLifecycleOwner, headingListObserver);
                                        taskSummaryViewModel2.summaryState.observe(viewLifecycleOwner, loaderVisibilityObserver2);
                                        taskSummaryViewModel2.alarmId = j3;
                                        taskSummaryViewModel2.showActions = z;
                                        taskSummaryViewModel2.taskId = j4;
                                        taskSummaryViewModel2.dayOffset = i;
                                        taskSummaryViewModel2.headerTitle = durationText;
                                        taskSummaryViewModel2.onCompleteCallback = statsRangeAction;
                                        taskSummaryViewModel2.onDeleteCallback = statsRangeAction2;
                                        // The alarm row is watched by the id from the arguments,
                                        // even when that id is 0.
                                        taskSummaryViewModel2.repository.alarmDao().getByIdLive(j3).observe(viewLifecycleOwner, new TaskSummaryObserver<>(taskSummaryViewModel2));
                                        // The view model itself observes the view's lifecycle, so
                                        // it receives that lifecycle's events from here on.
                                        viewLifecycleOwner.getLifecycle().addObserver(taskSummaryViewModel2);
                                        return;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    /**
     * Maps a day count to a header label. 7, 30, 90, 180, 365 and 10000 each have their own label;
     * any other count falls back to the 30-day label, so 14 reads as 30 days.
     */
    public final String getDurationText(int i) {
        return getString(i != 7 ? i != 30 ? i != 90 ? i != 180 ? i != 365 ? i != 10000 ? R.string.days_30 : R.string.all_time : R.string.year_1 : R.string.months_6 : R.string.months_3 : R.string.days_30 : R.string.days_7);
    }
}
