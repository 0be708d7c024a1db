package app.todo.dialog;

import app.model.ModeItem;

public final class TodoActionListener extends r1.p.b.k implements r1.p.a.l<ModeItem, r1.k> {
    public final TodayTodoDialogFragment $this_run;

    public TodoActionListener(TodayTodoDialogFragment todayTodoDialogFragment) {
        super(1);
        this.$this_run = todayTodoDialogFragment;
    }

    @Override
    public r1.k invoke(ModeItem modeItem) {
        r1.p.b.j.e(modeItem, "it");
        // Only the item's id is used; ids with no case in handleMenuAction do nothing.
        TodayTodoDialogFragment.handleMenuAction(this.$this_run, modeItem.getId());
        return r1.k.a;
    }
}
