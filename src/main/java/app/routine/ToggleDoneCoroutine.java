/*
 * Looks up the latest stored entry for a task's taskId through the fragment's repository DAO and
 * deletes it if one exists; with no entry it does nothing. create and invoke each build a new
 * instance bound to the given scope and completion. The body finishes in one pass and returns
 * Unit.
 */
package app.routine;

import app.alarm.data.MoneyEntry;
import app.base.CoroutineUtils;

import in.velmevia.besuccessful.model.TodoContentModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.features.todo_checklist.RoutineDetailsDialogFragment$onDoneUndone$2", f = "RoutineDetailsDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ToggleDoneCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TodoContentModel content;
    public final RoutineDetailsDialogFragment fragment;
    public CoroutineScope scope;

    public ToggleDoneCoroutine(RoutineDetailsDialogFragment routineDetailsDialogFragment, TodoContentModel todoContentModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = routineDetailsDialogFragment;
        this.content = todoContentModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The scope goes onto the new instance, so concurrent runs do not share a scope field.
        ToggleDoneCoroutine todoCoroutine = new ToggleDoneCoroutine(this.fragment, this.content, continuation);
        todoCoroutine.scope = (CoroutineScope) obj;
        return todoCoroutine;
    }

    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        Intrinsics.checkNotNullParameter((Continuation) obj2, "completion");
        ToggleDoneCoroutine todoCoroutine = new ToggleDoneCoroutine(this.fragment, this.content, (Continuation) obj2);
        todoCoroutine.scope = (CoroutineScope) obj;
        return todoCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // The lookup is keyed by getTaskId, not the getId value that TaskDoneCallback uses as its
        // map key. Each run deletes at most the one entry that getLatestTask returns.
        MoneyEntry entry = this.fragment.getRepo().alneNixDao().getLatestTask(this.content.getTaskId());
        // When nothing is stored for the task, the run is a no-op and still completes normally.
        if (entry != null) {
            this.fragment.getRepo().alneNixDao().delete(entry);
        }
        return Unit.INSTANCE;
    }
}
