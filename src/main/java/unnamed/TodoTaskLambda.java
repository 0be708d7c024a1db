package unnamed;

import in.velmevia.besuccessful.model.ChecklistModel;
import in.velmevia.besuccessful.model.TodoContentModel;

import r1.p.b.j;

/**
 * Both kinds do the same thing: they update the task inside the current checklist, and do nothing
 * when no checklist is loaded.
 */
public final class TodoTaskLambda extends r1.p.b.k implements r1.p.a.l<TodoContentModel, r1.k> {
    // Selects which of the merged actions invoke() runs.
    public final int kind;
    public final Object host;

    public TodoTaskLambda(int i, Object obj) {
        super(1);
        this.kind = i;
        this.host = obj;
    }

    @Override // r1.p.a.l
    public final r1.k invoke(TodoContentModel todoContentModel) {
        r1.k unit = r1.k.a;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                TodoContentModel todoContentModel2 = todoContentModel;
                j.e(todoContentModel2, "task");
                ChecklistModel checklistModel = ((IxroMexHost) this.host).this$0.getViewModel().checklist;
                if (checklistModel != null) {
                    ((IxroMexHost) this.host).this$0.getViewModel().updateTask(todoContentModel2, checklistModel);
                }
            } else {
                throw null;
            }
        } else {
            TodoContentModel todoContentModel3 = todoContentModel;
            j.e(todoContentModel3, "task");
            ChecklistModel checklistModel2 = ((IxroMexHost) this.host).this$0.getViewModel().checklist;
            if (checklistModel2 != null) {
                ((IxroMexHost) this.host).this$0.getViewModel().updateTask(todoContentModel3, checklistModel2);
            }
        }
        return unit;
    }
}
