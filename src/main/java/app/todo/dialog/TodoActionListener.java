/*
 * Adapter callback that takes a chosen ModeItem and runs its id through
 * TodayTodoDialogFragment.handleMenuAction, so row actions share the menu's dispatch.
 */
package app.todo.dialog;

import app.model.ModeItem;

public final class TodoActionListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ModeItem, kotlin.Unit> {
    public final TodayTodoDialogFragment $this_run;

    public TodoActionListener(TodayTodoDialogFragment todayTodoDialogFragment) {
        super(1);
        this.$this_run = todayTodoDialogFragment;
    }

    @Override
    public kotlin.Unit invoke(ModeItem modeItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modeItem, "it");
        // Ids with no case in handleMenuAction are ignored there.
        TodayTodoDialogFragment.handleMenuAction(this.$this_run, modeItem.getId());
        return kotlin.Unit.INSTANCE;
    }
}
