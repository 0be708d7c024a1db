/*
 * Handles taps on the add button of the today to-do dialog. A user without the today to-do feature
 * can create new items only while the list holds fewer than nine rows.
 */
package app.todo.dialog;

import android.view.View;

import app.ui.adapter.TodoItemsAdapter;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

public final class AddSubTaskClickListener implements View.OnClickListener {
    public final TodayTodoDialogFragment $fragment;

    public AddSubTaskClickListener(TodayTodoDialogFragment todayTodoDialogFragment) {
        this.$fragment = todayTodoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        TodoItemsAdapter todoItemsAdapter = this.$fragment.adapter;
        // The adapter is assigned in onViewCreated, so a tap that arrives before then throws an
        // uninitialised-property error.
        if (todoItemsAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else if (todoItemsAdapter.getItemCount() >= 9 && !this.$fragment.getUser().hasFeature(FEATURES.TODAY_TODO_FEATURE)) {
            this.$fragment.getBaseActivity().showProOnlyMessage(FEATURES.TODAY_TODO_FEATURE, R.string.today_todo_pro_only);
        } else {
            TodayTodoDialogFragment.showCreateDialog(this.$fragment);
        }
    }
}
