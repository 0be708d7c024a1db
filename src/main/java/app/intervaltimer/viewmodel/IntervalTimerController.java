/*
 * Lists the interval timers, sets up the list screen, and opens the dialogs that create, rename,
 * edit and start timers. onViewCreated injects dependencies, styles the app bar, attaches the
 * adapter, passes the view model the optional modelId argument and the click and start callbacks,
 * and then observes the items, the stored interval_timer value and the timer manager. Edits come
 * back through lambdas: the state editor and the name dialog change an IntervalTimerModel in place
 * and launch a save coroutine in the fragment's scope. Views are found through findCachedView,
 * whose cache is emptied when the view is released or destroyed. viewModel must be filled by
 * injection, or onViewCreated throws.
 */
package app.intervaltimer.viewmodel;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.data.KeyValueDaoImpl;
import app.base.CoroutineUtils;
import app.navigation2.FeatureRouter;
import app.pomodoro.PomodoroManager;
import app.ui.adapter.SwipeableListAdapter;
import app.ui.base.BaseFragment;
import app.ui.binding.MainScreenBinding;
import app.dialog.ChecklistDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerState;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.view.AppBarIllusImageView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.IntervalTimerAction;

public final class IntervalTimerController extends BaseFragment {
    public static final int sentinelId = 0;
    public static final int REQUEST_CODE = 0;
    /**
     * Filled by injection at the start of onViewCreated. getViewModel, startTimer and
     * onViewCreated throw while it is still null.
     */
    public IntervalTimerViewModel viewModel;
    public IntervalTimerState selectedState;
    /**
     * Maps view ids to views found under the fragment's root view. findCachedView creates it on
     * first use, and it is cleared in releaseViews and onDestroyView so that views from a
     * destroyed layout are not handed back.
     */
    public HashMap viewCache;
    /**
     * AdapterFactory runs on the first getValue, in onViewCreated, after the view exists, because
     * the factory needs the RecyclerView.
     */
    public final Lazy adapter;

    public IntervalTimerController() {
        super(R.layout.app_bar_recycler_view_with_fab_layout_fragment, "IntervalTimerListingFragment", FEATURES.INTERVAL_TIMER_FEATURE);
        this.adapter = CoroutineUtils.lazy(new AdapterFactory());
    }

    // Creates the list adapter on first use; reordering is only enabled when a model id was passed
    public final class AdapterFactory extends Lambda<SwipeableListAdapter> implements Function0<SwipeableListAdapter> {
        public final IntervalTimerController controller = IntervalTimerController.this;

        public AdapterFactory() {
            super(0);
        }

        @Override
        public SwipeableListAdapter invoke() {
            // This lookup needs the fragment's view to exist. Otherwise findCachedView returns
            // null and the check below throws.
            RecyclerView recyclerView = (RecyclerView) controller.findCachedView(R.id.recyclerView);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            BaseActivity activity = controller.getBaseActivity();
            Bundle mArguments = controller.getArguments();
            // A missing bundle, a missing key and a null value all fall back to the empty string,
            // so hasModelId is false in each of these cases. For example, "123" gives true and ""
            // gives false.
            String modelId = "";
            if (mArguments != null) {
                String string = mArguments.getString("modelId", "");
                if (string != null) {
                    modelId = string;
                }
            }
            boolean hasModelId = modelId.length() > 0;
            // Reordered lists from the adapter go to StatesListCallback, which saves them against
            // the view model's current model.
            StatesListCallback callback = new StatesListCallback(this);
            return new SwipeableListAdapter(recyclerView, activity, "IntervalTimerListingFragment", hasModelId, callback);
        }
    }

    @Override
    public void releaseViews() {
        // Only empties the cache. The map object is kept and refilled by later lookups.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The base class is torn down first, and then the cache is cleared so that lookups on the
        // next view start fresh.
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Injection must come first because it fills viewModel, which the rest of this method
        // reads.
        getComponent().injectIntervalTimerController(this);
        MainScreenBinding inflate = MainScreenBinding.bind(view.findViewById(R.id.parent_coord_lay));
        Intrinsics.checkNotNullExpressionValue(inflate, "AppBarRecyclerViewWithFa…d(R.id.parent_coord_lay))");
        TextView textView = (TextView) findCachedView(R.id.app_bar_header);
        Intrinsics.checkNotNullExpressionValue(textView, "app_bar_header");
        textView.setVisibility(View.GONE);
        TextView headingView = (TextView) findCachedView(R.id.app_bar_heading_2);
        FEATURES features = FEATURES.INTERVAL_TIMER_FEATURE;
        headingView.setText(features.getHeading());
        ((TextView) findCachedView(R.id.app_bar_heading_3)).setText(features.getSubHeading());
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(R.id.action_main_menu);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "action_main_menu");
        appCompatImageView.setVisibility(View.GONE);
        ((AppBarIllusImageView) findCachedView(R.id.app_bar_right_image)).showLevel(3);
        AppCompatImageView secondaryMenu = (AppCompatImageView) findCachedView(R.id.action_secondary_menu);
        secondaryMenu.setVisibility(View.VISIBLE);
        secondaryMenu.setImageResource(R.drawable.ic_more_vert_secondary_24dp);
        secondaryMenu.setOnClickListener(new OpenStateMenuListener(this));
        ((FloatingActionButton) findCachedView(R.id.fab)).setOnClickListener(new AddIntervalClickListener(this));
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Reading adapter.getValue here runs AdapterFactory, which needs the RecyclerView that is
        // already present in the view.
        recyclerView.setAdapter((SwipeableListAdapter) this.adapter.getValue());
        IntervalTimerViewModel intervalTimerViewModel = this.viewModel;
        // When injection left viewModel null, control skips this block and reaches the throw at
        // the end of the method.
        if (intervalTimerViewModel != null) {
            Bundle mArguments = this.getArguments();
            String str = "";
            if (mArguments != null) {
                String string = mArguments.getString("modelId", "");
                if (string != null) {
                    str = string;
                }
            }
            String modelId = str;
            IntervalListObserver2 intervalListObserver2 = new IntervalListObserver2<>(this);
            // The IntervalTimerAction built with 0 becomes the item click listener, and the one
            // built with 1 becomes the start listener. Both hold this fragment.
            IntervalTimerAction intervalTimerAction = new IntervalTimerAction(0, this);
            StateMenuBuilder stateMenuBuilder = new StateMenuBuilder(this);
            IntervalTimerAction startAction = new IntervalTimerAction(1, this);
            Intrinsics.checkNotNullParameter(modelId, "modelId");
            Intrinsics.checkNotNullParameter(this, "owner");
            Intrinsics.checkNotNullParameter(intervalListObserver2, "observer");
            Intrinsics.checkNotNullParameter(intervalTimerAction, "itemListener");
            Intrinsics.checkNotNullParameter(startAction, "startListener");
            Intrinsics.checkNotNullParameter(stateMenuBuilder, "stateListener");
            intervalTimerViewModel.selectedId = modelId;
            intervalTimerViewModel.modelSelectedListener = startAction;
            intervalTimerViewModel.itemClickListener = intervalTimerAction;
            intervalTimerViewModel.stateClickListener = stateMenuBuilder;
            // All three observations use this fragment as lifecycle owner: the items list, the
            // value stored under the key interval_timer, and the timer manager.
            intervalTimerViewModel.items.observe(this, intervalListObserver2);
            ((KeyValueDaoImpl) intervalTimerViewModel.dao).findLiveByKey("interval_timer").observe(this, new IntervalListObserver<>(intervalTimerViewModel));
            // The running model and its current state are read once right away, so the view model
            // holds them before the manager's observer delivers anything.
            IntervalTimerModel currentModel = intervalTimerViewModel.intervalTimerManager.getCurrentModel();
            intervalTimerViewModel.runningModel = currentModel;
            intervalTimerViewModel.selectedState = currentModel != null ? currentModel.getCurrentState() : null;
            intervalTimerViewModel.intervalTimerManager.observe(this, new IntervalStateObserver<>(intervalTimerViewModel));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
        throw null;
    }

    /**
     * Returns the view with id i under the fragment's root and caches it. Returns null when the
     * fragment has no view yet. A lookup that finds nothing stores null, and because null counts
     * as a miss, the next call searches again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View mView = this.getView();
            if (mView == null) {
                return null;
            }
            view = mView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Opens the state editor sheet for state, or for a fresh IntervalTimerState when state is
     * null. The result is applied to model. position is the index the new state goes after, and -1
     * appends it.
     */
    public final void showStateEditor(IntervalTimerState state, IntervalTimerModel model, int position) {
        if (state == null) {
            state = new IntervalTimerState();
        }
        // Gives new states an id, inserts them after the given position (or at the end) and saves the model
        final class StateEditedListener extends Lambda<Unit> implements Function1<IntervalTimerState, Unit> {
            public StateEditedListener() {
                super(1);
            }

            @Override
            public Unit invoke(IntervalTimerState o) {
                IntervalTimerState edited = (IntervalTimerState) o;
                Intrinsics.checkNotNullParameter(edited, "it");
                // An empty id marks a new state, which gets the current time in milliseconds as
                // its id.
                if (edited.getId().length() == 0) {
                    edited.setId(String.valueOf(System.currentTimeMillis()));
                }
                // A state already in the list, by equality, is edited in place and not added
                // again. For example, with three states and position 1, a new state lands at index
                // 2, between the old second and third.
                if (!model.getStates().contains(edited)) {
                    if (position == -1) {
                        model.getStates().add(edited);
                    } else {
                        model.getStates().add(position + 1, edited);
                    }
                }
                BaseFragment fragment = IntervalTimerController.this;
                // SaveStateCoroutine saves the whole model, not just the edited state, and runs in
                // the fragment's coroutine scope.
                CoroutineUtils.launch(fragment.getCoroutineScope(), null, null, new SaveStateCoroutine(IntervalTimerController.this, model, null), 3, null);
                return Unit.INSTANCE;
            }
        }
        StateEditedListener stateEditedListener = new StateEditedListener();
        IntervalTimerEditorFragment editor = new IntervalTimerEditorFragment();
        // state and listener are plain fields that must be set before show. If state is still
        // null, the editor's onViewCreated reports an error and dismisses.
        editor.state = state;
        editor.listener = stateEditedListener;
        editor.show(getBaseActivity().getSupportFragmentManager(), "editor");
    }

    /**
     * Shows a one-field text dialog prefilled with the model's name, or with an empty string when
     * the model or its name is null. The entered text is passed to ModelNamedListener.
     */
    public final void showModelNameDialog(IntervalTimerModel model) {
        ChecklistDialog.DialogBuilder companion = ChecklistDialog.Companion;
        BaseActivity activity = getBaseActivity();
        int themeColor = getThemeColor();
        String name;
        if (model == null || (name = model.getName()) == null) {
            name = "";
        }
        // Renames the given model, or creates a new one with the entered name, then saves it
        final class ModelNamedListener extends Lambda<Boolean> implements Function1<String, Boolean> {
            public ModelNamedListener() {
                super(1);
            }

            @Override
            public Boolean invoke(String o) {
                String enteredName = (String) o;
                Intrinsics.checkNotNullParameter(enteredName, "name");
                IntervalTimerModel existing = model;
                IntervalTimerModel saved;
                // A null model means a new timer is created with a time-based id, intent code 69
                // and the entered name.
                if (existing == null) {
                    saved = new IntervalTimerModel();
                    saved.setId(String.valueOf(System.currentTimeMillis()));
                    saved.setIntentCode(69);
                    saved.setName(enteredName);
                } else {
                    // Renaming changes the caller's model object directly before the save is
                    // launched.
                    existing.setName(enteredName);
                    saved = model;
                }
                BaseFragment fragment = IntervalTimerController.this;
                CoroutineUtils.launch(fragment.getCoroutineScope(), null, null, new SaveModelCoroutine(IntervalTimerController.this, saved, null), 3, null);
                return Boolean.TRUE;
            }
        }
        ChecklistDialog.DialogBuilder.newAndShow(companion, activity, themeColor, R.string.interval_timer,
                R.string.interval_timer_add_helper, R.string.save, 1,
                name, 0, new ModelNamedListener(), null, 640);
    }

    // The editors and the sheet's item under the names the listeners use.
    public final void showRenameDialog(IntervalTimerModel model) { showModelNameDialog(model); }
    public final void openStateEditor(IntervalTimerState state, IntervalTimerModel model, int position) { showStateEditor(state, model, position); }
    public final app.dialog.ActionItem buildActionItem() { return getDefaultActionItem(); }
    /** Stores the timer; onSaved, when given, runs once the save has finished without error. */
    public final void saveModel(IntervalTimerModel model, Function0<Unit> onSaved) {
        kotlinx.coroutines.Job job = CoroutineUtils.launch(getCoroutineScope(), null, null, new SaveModelCoroutine(this, model, null), 3, null);
        // invokeOnCompletion passes a null cause only on normal completion, so onSaved is skipped
        // when the save fails or is cancelled.
        if (onSaved != null) job.invokeOnCompletion(error -> { if (error == null) onSaved.invoke(); return Unit.INSTANCE; });
    }

    public final IntervalTimerViewModel getViewModel() {
        IntervalTimerViewModel intervalTimerViewModel = this.viewModel;
        if (intervalTimerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
            throw null;
        }
        return intervalTimerViewModel;
    }

    public final void startTimer(IntervalTimerModel model, IntervalTimerState state) {
        IntervalTimerViewModel intervalTimerViewModel = this.viewModel;
        if (intervalTimerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
            throw null;
        }
        // A null state starts at index 0. A state not in the model's list gives indexOf -1, and
        // that value is passed on unchanged.
        int stateIndex = state != null ? model.getStates().indexOf(state) : 0;
        model.setAnalytics("custom");
        PomodoroManager.startInterval$default(intervalTimerViewModel.intervalTimerManager, model, stateIndex, 0, 4);
        FeatureRouter.open$default(FeatureRouter.INSTANCE, 70, getBaseActivity(), null, null, 12);
    }
}
