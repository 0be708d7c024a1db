package app.todo.dialog;

import in.velmevia.besuccessful.model.TodoContentModel;

import java.util.ArrayList;
import java.util.List;

public final class SubTodoSetter extends r1.p.b.k implements r1.p.a.l<List<? extends Object>, r1.k> {
    public final SubTodoListingFragment $fragment;

    public SubTodoSetter(SubTodoListingFragment subTodoListingFragment) {
        super(1);
        this.$fragment = subTodoListingFragment;
    }

    @Override
    public r1.k invoke(List<? extends Object> list) {
        List<? extends Object> list2 = list;
        r1.p.b.j.e(list2, "it");
        TodoContentModel todoContentModel = this.$fragment.getTodoContentModel();
        ArrayList arrayList = new ArrayList();
        for (Object obj : list2) {
            if (obj instanceof TodoContentModel) {
                arrayList.add(obj);
            }
        }
        todoContentModel.setSubTodo(r1.l.f.H(arrayList));
        this.$fragment.getUpdateListener().invoke(this.$fragment.getTodoContentModel());
        return r1.k.a;
    }
}
