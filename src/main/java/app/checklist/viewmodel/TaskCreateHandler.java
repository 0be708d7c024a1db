package app.checklist.viewmodel;

import kotlinx.coroutines.Dispatchers;

import app.base.CoroutineUtils;

import in.velmevia.besuccessful.model.ChecklistModel;
import in.velmevia.besuccessful.model.TodoContentModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskCreateHandler extends Lambda<Boolean> implements Function1<String, Boolean> {
    /**
     * Holds the checklist captured when the dialog opened. The task goes there even if the
     * selection changes meanwhile.
     */
    public final ChecklistModel checklist;
    public final ChecklistTodoFragment outer;

    public TaskCreateHandler(ChecklistTodoFragment outer, ChecklistModel checklist) {
        super(1);
        this.outer = outer;
        this.checklist = checklist;
    }

    @Override
    public final Boolean invoke(String text) {
        TodoContentModel model = new TodoContentModel(false, text);
        ChecklistViewModel viewModel = outer.getViewModel();
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null,
                new AddTaskContinuation(viewModel, checklist, model, null), 2, null);
        // Returns true as soon as the job is launched, so the result does not report whether
        // saving succeeded.
        return Boolean.TRUE;
    }
}
