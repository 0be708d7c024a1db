/*
 * Removes one routine's stored data. It looks up the routine's row in the key-value store by file
 * name and deletes it if found. It then drops the cached items for that file, refreshes
 * ROUTINE_FEATURE widgets and cancels the routine's alarm. create and invoke each build a fresh
 * instance bound to the given scope and completion, and the body finishes in one pass, returning
 * Unit.
 */
package app.routine;

import in.velmevia.besuccessful.features.todo_checklist.RoutineContentModel;
import in.velmevia.besuccessful.other.FEATURES;

import app.alarm.data.KeyValueEntry;
import app.base.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.features.todo_checklist.TodoManager$deleteRoutineModel$1", f = "TodoManager.kt", l = {}, m = "invokeSuspend")
public final class DeleteRoutineCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TodoManager manager;
    public CoroutineScope scope;
    public final RoutineContentModel routine;

    public DeleteRoutineCoroutine(TodoManager todoManager, RoutineContentModel routineContentModel, Continuation continuation) {
        super(2, continuation);
        this.manager = todoManager;
        this.routine = routineContentModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The scope is stored on the new instance, not on this one, so each run keeps its own
        // scope.
        DeleteRoutineCoroutine routineModel = new DeleteRoutineCoroutine(this.manager, this.routine, continuation);
        routineModel.scope = (CoroutineScope) obj;
        return routineModel;
    }

    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        Intrinsics.checkNotNullParameter((Continuation) obj2, "completion");
        DeleteRoutineCoroutine routineModel = new DeleteRoutineCoroutine(this.manager, this.routine, (Continuation) obj2);
        routineModel.scope = (CoroutineScope) obj;
        return routineModel.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // The routine's file name serves as its key here, in the cache and for the alarm.
        KeyValueEntry entry = this.manager.keyValueStore.findByKey(this.routine.getFileName());
        // A routine with no stored row is not an error; the cache, widgets and alarm are still
        // cleared.
        if (entry != null) {
            this.manager.keyValueStore.delete(entry);
        }
        // itemsByFile is the same cache LoadTodoItemsCoroutine fills, keyed by the same file name.
        this.manager.itemsByFile.remove(this.routine.getFileName());
        this.manager.updateWidgets(FEATURES.ROUTINE_FEATURE);
        this.manager.cancelAlarm(FEATURES.ROUTINE_FEATURE, this.routine.getFileName());
        return Unit.INSTANCE;
    }
}
