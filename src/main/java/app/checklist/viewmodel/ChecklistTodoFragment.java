package app.checklist.viewmodel;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.DialogFragmentWithRecyclerViewBinding;
import app.prefs.SharedPrefs;
import app.ui.base.BaseFragment;
import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.TodoAdapter;
import app.base.CoroutineUtils;

import com.google.gson.Gson;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.TodoTaskLambda;

public final class ChecklistTodoFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    public final Lazy adapter;
    /**
     * gson and preferences are used by MenuActionHandler to save the checklist to the dashboard.
     */
    public Gson gson;
    public SharedPrefs preferences;
    public ChecklistViewModel viewModel;
    /**
     * Assigned only after the id check in onViewCreated passes.
     */
    public DialogFragmentWithRecyclerViewBinding views;

    {
        // The instance initializer gives every instance its lazy adapter before the constructor
        // body runs; AdapterFactory is invoked on the first getValue call.
        adapter = CoroutineUtils.lazyValue(new AdapterFactory(this));
    }

    public ChecklistTodoFragment() {
        super(R.layout.dialog_fragment_with_recyclerview, "ChecklistTodoFragment",
                FEATURES.CHECKLIST_FEATURE);
    }

    /**
     * Builds the arguments that onViewCreated reads. A missing or empty id makes the screen show a
     * dependency error instead of content.
     */
    public static final Bundle newArguments(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_id", id);
        return bundle;
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection must run first, because viewModel is used below and by every listener attached
        // here.
        getComponent().injectChecklistTodoFragment(this);
        String id = getArguments() == null ? "" : getArguments().getString("extra_id", "");
        // With no arguments, or an empty id, the screen reports "id_missing" and returns before
        // any view is bound or observed.
        if (id == null || id.length() == 0) {
            showDependencyError("id_missing");
            return;
        }
        views = DialogFragmentWithRecyclerViewBinding.bind(view.findViewById(R.id.content_dialog_cl));
        // The loading text and default tick icon stay until the observer sets the real title and
        // icon.
        views.heading.setText(R.string.loading);
        views.heading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_fill_black_24dp, 0,
                R.drawable.ic_more_vert_secondary_24dp, 0);
        views.heading.setOnClickListener(new ChecklistMenuClickListener(this));
        // This is the first getValue call, so the adapter is created here.
        views.recyclerView.setAdapter((FeatureAdapter) adapter.getValue());
        // The id is read from the arguments a second time and passed to observeChecklist, and the
        // observer's callbacks stop with the view lifecycle owner.
        viewModel.observeChecklist(getViewLifecycleOwner(), new ChecklistObserver2<>(this), null, getArguments() == null ? "" : getArguments().getString("extra_id", ""));
        views.fab.setVisibility(View.VISIBLE);
        views.fab.setOnClickListener(new AddTaskClickListener(this));
    }

    public final ChecklistViewModel getViewModel() {
        return viewModel;
    }

    public static final class AdapterFactory extends Lambda<FeatureAdapter> implements Function0<FeatureAdapter> {
        public final ChecklistTodoFragment fragment;

        public AdapterFactory(ChecklistTodoFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public FeatureAdapter invoke() {
            FeatureAdapter adapter = new FeatureAdapter(fragment.getBaseActivity(), "ChecklistTodoFragment");
            adapter.addController(new TodoAdapter(fragment.getBaseActivity(), FEATURES.CHECKLIST_FEATURE, false, false,
                    new TodoUpdateHandler(this),
                    new TodoTaskLambda(defaultIndex, this),
                    new TodoTaskLambda(1, this))
            );
            return adapter;
        }
    }
}
