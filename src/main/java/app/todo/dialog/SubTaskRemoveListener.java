/*
 * Removes a sub-task from the parent to-do at the position the adapter reports, redraws the list
 * and passes the updated parent to the fragment's update listener.
 */
package app.todo.dialog;

import in.velmevia.besuccessful.model.TodoContentModel;

public final class SubTaskRemoveListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Integer, TodoContentModel, kotlin.Unit> {
    public final SubTodoListingFragment $fragment;

    public SubTaskRemoveListener(SubTodoListingFragment subTodoListingFragment) {
        super(2);
        this.$fragment = subTodoListingFragment;
    }

    @Override
    public kotlin.Unit invoke(Integer num, TodoContentModel todoContentModel) {
        int intValue = num.intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(todoContentModel, "<anonymous parameter 1>");
        // intValue is a primitive int, so List.remove(int) removes by index. Sub-items [a, b, c]
        // with 1 give [a, c]; an index past the end throws.
        this.$fragment.getTodoContentModel().getSubItems().remove(intValue);
        this.$fragment.refreshSubItems();
        this.$fragment.getUpdateListener().invoke(this.$fragment.getTodoContentModel());
        return kotlin.Unit.INSTANCE;
    }
}
