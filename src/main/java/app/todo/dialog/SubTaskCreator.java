/*
 * Receives the text typed into the sub-task entry dialog and appends it to the parent to-do as a
 * new sub-item built from false and that text. It then redraws the list and reports the changed
 * parent.
 */
package app.todo.dialog;

import in.velmevia.besuccessful.model.TodoContentModel;

public final class SubTaskCreator extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
    public final SubTodoListingFragment $fragment;

    public SubTaskCreator(SubTodoListingFragment subTodoListingFragment) {
        super(1);
        this.$fragment = subTodoListingFragment;
    }

    @Override
    public Boolean invoke(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        // The order is model, then refresh, then listener: refreshSubItems reads the sub-items,
        // and the listener gets a parent that already holds the new child.
        this.$fragment.getTodoContentModel().getSubItems().add(new TodoContentModel(false, str));
        this.$fragment.refreshSubItems();
        this.$fragment.getUpdateListener().invoke(this.$fragment.getTodoContentModel());
        this.$fragment.getAdManager().logEvent("today_todo_subtask_created");
        return Boolean.TRUE;
    }
}
