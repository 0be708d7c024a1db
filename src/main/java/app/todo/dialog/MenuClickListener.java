/*
 * Opens the options menu of the today to-do dialog when its heading is tapped. The menu offers the
 * fragment's default action plus reminder, sort-by-time and delete-all-done entries.
 */
package app.todo.dialog;

import android.view.View;

import app.base.CoroutineUtils;
import app.dialog.ActionItem;

import in.goodapp.productivity.R;

public final class MenuClickListener implements View.OnClickListener {
    public final TodayTodoDialogFragment $fragment;

    public MenuClickListener(TodayTodoDialogFragment todayTodoDialogFragment) {
        this.$fragment = todayTodoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        TodayTodoDialogFragment todayTodoDialogFragment = this.$fragment;
        // The reminder, sort and delete-all ids match cases in
        // TodayTodoDialogFragment.handleMenuAction, so keep the two in step when adding entries.
        ActionItem[] actionItems = new ActionItem[]{todayTodoDialogFragment.getDefaultActionItem(), new ActionItem(R.string.reminder, R.drawable.ic_notification_filled_white_24dp, R.id.action_reminder, null, null, 24), new ActionItem(R.string.sort_by_time, R.drawable.ic_sort_lines_black_24dp, R.id.action_sort, null, null, 24), new ActionItem(R.string.delete_all_done, R.drawable.ic_delete_themed_24dp, R.id.action_delete_all, null, null, 24)};
        CoroutineUtils.showActionsDialog(todayTodoDialogFragment.getBaseActivity(), kotlin.collections.CollectionsKt.listOf(actionItems), new IndexSetter(todayTodoDialogFragment));
    }
}
