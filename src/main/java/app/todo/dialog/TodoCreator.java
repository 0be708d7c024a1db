/*
 * Completes a new today to-do once text is entered. It fills the model prepared by
 * showCreateDialog, stores it through the manager under the today_todo file name and logs a
 * creation event.
 */
package app.todo.dialog;

import in.velmevia.besuccessful.model.TodoContentModel;
import in.velmevia.besuccessful.other.FEATURES;

public final class TodoCreator extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
    public final TodoContentModel $model;
    public final TodayTodoDialogFragment $this_run;

    public TodoCreator(TodayTodoDialogFragment todayTodoDialogFragment, TodoContentModel todoContentModel) {
        super(1);
        this.$this_run = todayTodoDialogFragment;
        this.$model = todoContentModel;
    }

    @Override
    public Boolean invoke(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        // Each call changes and adds the same model instance captured at construction; dayReminder
        // true and days 0 are set on every item made here.
        this.$model.setText(str);
        this.$model.setDayReminder(true);
        this.$model.setDays(0);
        this.$this_run.getManager().addModel(FEATURES.TODAY_TODO_FEATURE, "today_todo", this.$model);
        this.$this_run.getAdManager().logEvent("today_todo_created");
        return Boolean.TRUE;
    }
}
