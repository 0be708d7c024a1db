package app.todo.dialog;

import in.velmevia.besuccessful.model.TodoContentModel;
import in.velmevia.besuccessful.other.FEATURES;

public final class TodoUpdateListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<TodoContentModel, kotlin.Unit> {
    public final TodayTodoDialogFragment $this_run;

    public TodoUpdateListener(TodayTodoDialogFragment todayTodoDialogFragment) {
        super(1);
        this.$this_run = todayTodoDialogFragment;
    }

    @Override
    public kotlin.Unit invoke(TodoContentModel todoContentModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(todoContentModel, "it");
        // The received model goes to the manager's delete method; getManager throws if injection
        // has not run yet.
        this.$this_run.getManager().delete(FEATURES.TODAY_TODO_FEATURE, "today_todo", todoContentModel);
        return kotlin.Unit.INSTANCE;
    }
}
