package app.todo.dialog;

import in.velmevia.besuccessful.model.TodoContentModel;

public final class SubTaskRemoveListener extends r1.p.b.k implements r1.p.a.p<Integer, TodoContentModel, r1.k> {
    public final SubTodoListingFragment $fragment;

    public SubTaskRemoveListener(SubTodoListingFragment subTodoListingFragment) {
        super(2);
        this.$fragment = subTodoListingFragment;
    }

    @Override
    public r1.k invoke(Integer num, TodoContentModel todoContentModel) {
        // Unboxing first makes the call below remove by position, not by object. The position must
        // be a valid sub-item index.
        int intValue = num.intValue();
        r1.p.b.j.e(todoContentModel, "<anonymous parameter 1>");
        this.$fragment.getTodoContentModel().getSubItems().remove(intValue);
        this.$fragment.refreshSubItems();
        this.$fragment.getUpdateListener().invoke(this.$fragment.getTodoContentModel());
        return r1.k.a;
    }
}
