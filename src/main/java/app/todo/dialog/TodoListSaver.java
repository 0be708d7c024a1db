package app.todo.dialog;

import in.velmevia.besuccessful.other.FEATURES;

import java.util.List;

public final class TodoListSaver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends Object>, kotlin.Unit> {
    public final TodayTodoDialogFragment $this_run;

    public TodoListSaver(TodayTodoDialogFragment todayTodoDialogFragment) {
        super(1);
        this.$this_run = todayTodoDialogFragment;
    }

    @Override
    public kotlin.Unit invoke(List<? extends Object> list) {
        List<? extends Object> list2 = list;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "it");
        // The list is passed on as given, with no filtering of row types here.
        this.$this_run.getManager().save(FEATURES.TODAY_TODO_FEATURE, "today_todo", list2);
        return kotlin.Unit.INSTANCE;
    }
}
