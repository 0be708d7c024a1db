/*
 * Forwards an edit of a single sub-task row to the fragment's update listener, reporting the
 * parent to-do rather than the row.
 */
package app.todo.dialog;

import in.velmevia.besuccessful.model.TodoContentModel;

public final class SubTaskUpdateListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<TodoContentModel, kotlin.Unit> {
    public final SubTodoListingFragment $fragment;

    public SubTaskUpdateListener(SubTodoListingFragment subTodoListingFragment) {
        super(1);
        this.$fragment = subTodoListingFragment;
    }

    @Override
    public kotlin.Unit invoke(TodoContentModel todoContentModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(todoContentModel, "it");
        // The edited child is only null-checked; the listener always receives the whole parent
        // model rather than the child.
        this.$fragment.getUpdateListener().invoke(this.$fragment.getTodoContentModel());
        return kotlin.Unit.INSTANCE;
    }
}
