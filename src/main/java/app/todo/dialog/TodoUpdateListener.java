package app.todo.dialog;

import in.velmevia.besuccessful.model.TodoContentModel;
import in.velmevia.besuccessful.other.FEATURES;

public final class TodoUpdateListener extends r1.p.b.k implements r1.p.a.l<TodoContentModel, r1.k> {
    public final TodayTodoDialogFragment $this_run;

    public TodoUpdateListener(TodayTodoDialogFragment todayTodoDialogFragment) {
        super(1);
        this.$this_run = todayTodoDialogFragment;
    }

    @Override
    public r1.k invoke(TodoContentModel todoContentModel) {
        r1.p.b.j.e(todoContentModel, "it");
        this.$this_run.getManager().delete(FEATURES.TODAY_TODO_FEATURE, "today_todo", todoContentModel);
        return r1.k.a;
    }
}
