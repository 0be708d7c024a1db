package unnamed;

import app.checklist.viewmodel.ChecklistTodoFragment;
import in.velmevia.besuccessful.model.ChecklistModel;
import in.velmevia.besuccessful.model.TodoContentModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any kind other than 0 or 1 throws NullPointerException on invoke.
 */
public final class TodoTaskLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<TodoContentModel, kotlin.Unit> {
    // Selects which of the merged actions invoke() runs.
    public final int kind;
    /**
     * Cast to ChecklistTodoFragment.AdapterFactory; its fragment field leads to the view model.
     */
    public final Object host;

    public TodoTaskLambda(int i, Object obj) {
        super(1);
        this.kind = i;
        this.host = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final kotlin.Unit invoke(TodoContentModel todoContentModel) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                TodoContentModel todoContentModel2 = todoContentModel;
                Intrinsics.checkNotNullParameter(todoContentModel2, "task");
                // With no checklist selected the task is dropped with no update and no error.
                ChecklistModel checklistModel = ((ChecklistTodoFragment.AdapterFactory) this.host).fragment.getViewModel().selectedChecklist;
                if (checklistModel != null) {
                    ((ChecklistTodoFragment.AdapterFactory) this.host).fragment.getViewModel().updateTask(todoContentModel2, checklistModel);
                }
            } else {
                throw null;
            }
        } else {
            TodoContentModel todoContentModel3 = todoContentModel;
            Intrinsics.checkNotNullParameter(todoContentModel3, "task");
            ChecklistModel checklistModel2 = ((ChecklistTodoFragment.AdapterFactory) this.host).fragment.getViewModel().selectedChecklist;
            if (checklistModel2 != null) {
                ((ChecklistTodoFragment.AdapterFactory) this.host).fragment.getViewModel().updateTask(todoContentModel3, checklistModel2);
            }
        }
        return unit;
    }
}
