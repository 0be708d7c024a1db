/*
 * Appends one task to a checklist's stored content as a coroutine body bound to a
 * ChecklistViewModel. The constructor captures the view model, the checklist model and the task.
 * create copies those into a new instance tied to the given completion and scope, and invoke
 * chains create into invokeSuspend. invokeSuspend reads the checklist's content, adds the task to
 * its sub-items and saves the content back under the same id in one straight run.
 */
package app.checklist.viewmodel;

import in.velmevia.besuccessful.model.ChecklistModel;
import in.velmevia.besuccessful.model.TodoContentModel;

import kotlinx.coroutines.CoroutineScope;

import app.base.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "in.velmevia.besuccessful.ui.checklist.ChecklistViewModel$addTask$1", f = "ChecklistViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddTaskContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope p$;
    public final ChecklistModel $model;
    public final TodoContentModel $task;
    public final ChecklistViewModel this$0;

    public AddTaskContinuation(ChecklistViewModel checklistViewModel, ChecklistModel checklistModel, TodoContentModel todoContentModel, Continuation dVar) {
        // The arity 2 matches the two arguments invoke takes: the scope and the completion.
        super(2, dVar);
        this.this$0 = checklistViewModel;
        this.$model = checklistModel;
        this.$task = todoContentModel;
    }

    // Each start builds a fresh instance, so two launches never share the p$ scope field.
    @Override
    public final Continuation create(Object obj, Continuation<?> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        AddTaskContinuation addTaskContinuation = new AddTaskContinuation(this.this$0, this.$model, this.$task, dVar);
        addTaskContinuation.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) addTaskContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope f0Var, Continuation<? super Unit> dVar) {
        return ((AddTaskContinuation) create(f0Var, dVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        ChecklistViewModel checklistViewModel = this.this$0;
        // The same model id is used for the read here and the save below, so the task lands in the
        // checklist captured at construction.
        TodoContentModel loadTodoContent = checklistViewModel.fetchTodoContent(this.$model.getId(), false);
        // No check for an equal task already in the list is made before adding.
        loadTodoContent.getSubItems().add(this.$task);
        ChecklistViewModel.Companion.saveTodoContent(checklistViewModel, loadTodoContent, this.$model.getId());
        return Unit.INSTANCE;
    }
}
