/*
 * Removes one task from a checklist's stored content as a coroutine body bound to a
 * ChecklistViewModel. The constructor captures the view model, the checklist model and the task.
 * create copies them into a new instance tied to the given completion and scope, and invoke chains
 * create into invokeSuspend. invokeSuspend reads the content, removes the task from its sub-items
 * and saves the content back under the same id.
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

@DebugMetadata(c = "in.velmevia.besuccessful.ui.checklist.ChecklistViewModel$deleteTask$1", f = "ChecklistViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteTaskContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope p$;
    public final ChecklistModel $model;
    public final TodoContentModel $task;
    public final ChecklistViewModel this$0;

    public DeleteTaskContinuation(ChecklistViewModel checklistViewModel, ChecklistModel checklistModel, TodoContentModel todoContentModel, Continuation dVar) {
        // The arity 2 matches invoke's two arguments, the scope and the completion.
        super(2, dVar);
        this.this$0 = checklistViewModel;
        this.$model = checklistModel;
        this.$task = todoContentModel;
    }

    // Each start gets its own instance, so the p$ scope field is never shared between launches.
    @Override
    public final Continuation create(Object obj, Continuation<?> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        DeleteTaskContinuation deleteTaskContinuation = new DeleteTaskContinuation(this.this$0, this.$model, this.$task, dVar);
        deleteTaskContinuation.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) deleteTaskContinuation;
    }

    @Override
    public final Object invoke(CoroutineScope f0Var, Continuation<? super Unit> dVar) {
        return ((DeleteTaskContinuation) create(f0Var, dVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        ChecklistViewModel checklistViewModel = this.this$0;
        TodoContentModel loadTodoContent = checklistViewModel.fetchTodoContent(this.$model.getId(), false);
        // remove(Object) drops at most one equal element; if the task is absent, nothing is
        // removed, but the content is still saved.
        loadTodoContent.getSubItems().remove(this.$task);
        ChecklistViewModel.Companion.saveTodoContent(checklistViewModel, loadTodoContent, this.$model.getId());
        return Unit.INSTANCE;
    }
}
