/*
 * Runs when a checklist deletion is confirmed. It starts DeleteChecklistJob on the IO dispatcher
 * in the view model's coroutine scope and then closes the screen.
 */
package app.checklist.viewmodel;

import kotlinx.coroutines.Dispatchers;

import app.base.CoroutineUtils;

import in.velmevia.besuccessful.model.ChecklistModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChecklistDeleteHandler extends Lambda<Unit> implements Function0<Unit> {
    public final ChecklistModel checklist;
    public final ChecklistTodoFragment fragment;

    public ChecklistDeleteHandler(ChecklistTodoFragment fragment, ChecklistModel checklist) {
        super(0);
        this.fragment = fragment;
        this.checklist = checklist;
    }

    @Override
    public final Unit invoke() {
        ChecklistViewModel viewModel = this.fragment.getViewModel();
        // The job is tied to the view model scope rather than to the view, and closeScreen below
        // runs right away without waiting for the deletion to finish.
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null,
                (scope, continuation) -> new DeleteChecklistJob(viewModel, checklist).run(continuation), 2, null);
        this.fragment.closeScreen();
        return Unit.INSTANCE;
    }
}
