/*
 * Writes the adapter's current item list back into the parent to-do as its sub-items, then reports
 * the changed parent to the update listener.
 */
package app.todo.dialog;

import in.velmevia.besuccessful.model.TodoContentModel;

import java.util.ArrayList;
import java.util.List;

public final class SubTodoSetter extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends Object>, kotlin.Unit> {
    public final SubTodoListingFragment $fragment;

    public SubTodoSetter(SubTodoListingFragment subTodoListingFragment) {
        super(1);
        this.$fragment = subTodoListingFragment;
    }

    @Override
    public kotlin.Unit invoke(List<? extends Object> list) {
        List<? extends Object> list2 = list;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "it");
        TodoContentModel todoContentModel = this.$fragment.getTodoContentModel();
        ArrayList arrayList = new ArrayList();
        for (Object obj : list2) {
            if (obj instanceof TodoContentModel) {
                arrayList.add(obj);
            }
        }
        // setSubTodo receives a new mutable list, so the model does not share the adapter's list
        // object.
        todoContentModel.setSubTodo(kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) arrayList));
        this.$fragment.getUpdateListener().invoke(this.$fragment.getTodoContentModel());
        return kotlin.Unit.INSTANCE;
    }
}
