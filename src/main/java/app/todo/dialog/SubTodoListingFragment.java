package app.todo.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ChecklistDialog;
import app.model.EmptyItem;
import app.ui.adapter.SwipeableListAdapter;
import app.ui.adapter.TodoAdapter;
import app.ui.base.ItemViewDelegate;
import app.ui.binding.DialogFragmentWithRecyclerViewBinding;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.TodoContentModel;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.List;

public final class SubTodoListingFragment extends FeatureDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built in onViewCreated; refreshSubItems throws an uninitialised-property error if it is
     * called before then.
     */
    public SwipeableListAdapter adapter;
    public FEATURES feature;
    /**
     * The parent to-do whose sub-items are shown; its sub-item list is what the callbacks edit and
     * what refreshSubItems reads.
     */
    public TodoContentModel todoContentModel;
    public boolean swipeEnabled = true;
    /**
     * Receives the parent model after every sub-task change; getUpdateListener throws if it was
     * never set.
     */
    public kotlin.jvm.functions.Function1<? super TodoContentModel, kotlin.Unit> updateListener;

    public SubTodoListingFragment() {
        super(R.layout.dialog_fragment_with_recyclerview, 2, true, "SubTodoListingFragment", FEATURES.TODAY_TODO_FEATURE);
    }

    @Override
    public void releaseBindings() {
        // No view bindings are kept by this dialog.
    }

    /**
     * Returns the model, or throws UninitializedPropertyAccessException naming the property if it
     * was never set.
     */
    public final TodoContentModel getTodoContentModel() {
        TodoContentModel todoContentModel = this.todoContentModel;
        if (todoContentModel != null) {
            return todoContentModel;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("todoContentModel");
        throw null;
    }

    public final kotlin.jvm.functions.Function1<TodoContentModel, kotlin.Unit> getUpdateListener() {
        kotlin.jvm.functions.Function1 lVar = this.updateListener;
        if (lVar != null) {
            return lVar;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("updateListener");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Without a model the dialog has nothing to show, so it reports not_initialised and
        // dismisses instead of building views.
        if (this.todoContentModel != null) {
            DialogFragmentWithRecyclerViewBinding bind = DialogFragmentWithRecyclerViewBinding.bind(view.findViewById(R.id.content_dialog_cl));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "DialogFragmentWithRecycl…(R.id.content_dialog_cl))");
            TextView textView = bind.heading;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "views.heading");
            TodoContentModel todoContentModel2 = this.todoContentModel;
            if (todoContentModel2 != null) {
                textView.setText(todoContentModel2.getText());
                // Puts a close icon at the heading's end; a tap anywhere on the heading dismisses
                // the dialog.
                bind.heading.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_24dp, 0);
                bind.heading.setOnClickListener(new CloseClickListener(this));
                RecyclerView recyclerView = bind.recyclerView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "views.recyclerView");
                BaseActivity baseActivity = getBaseActivity();
                // SubTodoSetter is the adapter's list callback and writes the adapter's items back
                // into the parent model.
                SwipeableListAdapter listAdapter = new SwipeableListAdapter(recyclerView, baseActivity, "SubTodoListingFragment", true, new SubTodoSetter(this));
                ItemViewDelegate[] todoAdapterArr = new ItemViewDelegate[1];
                BaseActivity baseActivity2 = getBaseActivity();
                FEATURES features = this.feature;
                // feature has no default value; if it is missing this throws after the heading has
                // already been set up.
                if (features == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("feature");
                    throw null;
                }
                // The remove and update callbacks route row changes back into the parent model;
                // swipeEnabled is read here only.
                TodoAdapter todoAdapter = new TodoAdapter(baseActivity2, features, false, this.swipeEnabled, new SubTaskRemoveListener(this), null, new SubTaskUpdateListener(this));
                todoAdapterArr[0] = todoAdapter;
                listAdapter.addControllers(todoAdapterArr);
                this.adapter = listAdapter;
                RecyclerView recyclerView2 = bind.recyclerView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "views.recyclerView");
                SwipeableListAdapter baseListAdapter = this.adapter;
                if (baseListAdapter != null) {
                    recyclerView2.setAdapter(baseListAdapter);
                    // The list is filled only after setAdapter, because refreshSubItems pushes its
                    // items through this.adapter.
                    refreshSubItems();
                    View floatingActionButton = bind.fab;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(floatingActionButton, "views.fab");
                    // 0 is View.VISIBLE.
                    floatingActionButton.setVisibility(0);
                    bind.fab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Adding sub-tasks needs the today to-do feature outright, with no
                            // free item count; without it the pro-only message shows instead of
                            // the entry dialog.
                            boolean hasFeature = SubTodoListingFragment.this.getUser().hasFeature(FEATURES.TODAY_TODO_FEATURE);
                            SubTodoListingFragment subTodoListingFragment = SubTodoListingFragment.this;
                            if (hasFeature) {
                                ChecklistDialog.DialogBuilder companion = ChecklistDialog.companion;
                                BaseActivity baseActivity = subTodoListingFragment.getBaseActivity();
                                ChecklistDialog.DialogBuilder.newAndShow(companion, baseActivity, subTodoListingFragment.getThemeId(), R.string.subtask, 0, R.string.save, 1, null, 0, new SubTaskCreator(subTodoListingFragment), null, 704);
                                return;
                            }
                            subTodoListingFragment.getBaseActivity().showProOnlyMessage(FEATURES.TODAY_TODO_FEATURE, R.string.today_todo_pro_only);
                        }
                    });
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("todoContentModel");
            throw null;
        }
        showErrorAndDismiss("not_initialised");
    }

    /**
     * Pushes the current sub-items into the adapter. With none, it shows a single EmptyItem
     * prompting the user to add with plus, so the list is never blank. Otherwise it passes a fresh
     * mutable copy, so changes the adapter makes to its own list do not reach the model's list
     * directly.
     */
    public final void refreshSubItems() {
        TodoContentModel todoContentModel2 = this.todoContentModel;
        if (todoContentModel2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("todoContentModel");
            throw null;
        }
        SwipeableListAdapter baseListAdapter;
        List list;
        // Example: zero sub-items give [EmptyItem]; sub-items [a, b] give a new list [a, b].
        if (todoContentModel2.getSubItems().isEmpty()) {
            baseListAdapter = this.adapter;
            if (baseListAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            list = kotlin.collections.CollectionsKt.mutableListOf(new EmptyItem[]{new EmptyItem(R.string.add_subtask_with_plus)});
        } else {
            baseListAdapter = this.adapter;
            if (baseListAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            TodoContentModel todoContentModel3 = this.todoContentModel;
            if (todoContentModel3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("todoContentModel");
                throw null;
            }
            list = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) todoContentModel3.getSubItems());
        }
        baseListAdapter.updateItems(list);
    }
}
