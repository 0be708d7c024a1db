/*
 * Adapter callback for a changed task. It looks up the view model's selected checklist at call
 * time and passes the task to updateTask. The index argument is not used, and nothing happens when
 * no checklist is selected.
 */
package app.checklist.viewmodel;

import kotlinx.coroutines.Dispatchers;

import app.base.CoroutineUtils;

import in.velmevia.besuccessful.model.ChecklistModel;
import in.velmevia.besuccessful.model.TodoContentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TodoUpdateHandler extends Lambda<Unit> implements Function2<Integer, TodoContentModel, Unit> {
    public final ChecklistTodoFragment.AdapterFactory outer;

    public TodoUpdateHandler(ChecklistTodoFragment.AdapterFactory outer) {
        super(2);
        this.outer = outer;
    }

    @Override
    public Unit invoke(Integer integer, TodoContentModel todoContentModel) {
        invoke(integer.intValue(), todoContentModel);
        return Unit.INSTANCE;
    }

    public final void invoke(int index, TodoContentModel model) {
        // The fragment is reached through the AdapterFactory that created the adapter.
        ChecklistModel checklistModel = outer.fragment.getViewModel().selectedChecklist;
        if (checklistModel == null)
            return;
        ChecklistViewModel viewModel = outer.fragment.getViewModel();
        viewModel.updateTask(model, checklistModel);
    }
}
