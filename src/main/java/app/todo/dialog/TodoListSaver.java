package app.todo.dialog;

import in.velmevia.besuccessful.other.FEATURES;

import java.util.List;

public final class TodoListSaver extends r1.p.b.k implements r1.p.a.l<List<? extends Object>, r1.k> {
    public final TodayTodoDialogFragment $this_run;

    public TodoListSaver(TodayTodoDialogFragment todayTodoDialogFragment) {
        super(1);
        this.$this_run = todayTodoDialogFragment;
    }

    @Override
    public r1.k invoke(List<? extends Object> list) {
        List<? extends Object> list2 = list;
        r1.p.b.j.e(list2, "it");
        this.$this_run.getManager().save(FEATURES.TODAY_TODO_FEATURE, "today_todo", list2);
        return r1.k.a;
    }
}
