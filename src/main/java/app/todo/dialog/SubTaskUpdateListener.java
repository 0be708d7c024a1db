package app.todo.dialog;

import in.velmevia.besuccessful.model.TodoContentModel;

public final class SubTaskUpdateListener extends r1.p.b.k implements r1.p.a.l<TodoContentModel, r1.k> {
    public final SubTodoListingFragment $fragment;

    public SubTaskUpdateListener(SubTodoListingFragment subTodoListingFragment) {
        super(1);
        this.$fragment = subTodoListingFragment;
    }

    @Override
    public r1.k invoke(TodoContentModel todoContentModel) {
        r1.p.b.j.e(todoContentModel, "it");
        this.$fragment.getUpdateListener().invoke(this.$fragment.getTodoContentModel());
        return r1.k.a;
    }
}
