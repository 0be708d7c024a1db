/*
 * Suspend lambda that deletes a routine without doing the work itself. It launches a
 * DeleteRoutineCoroutine in GlobalScope on the IO dispatcher and returns right away. The deletion
 * therefore outlives the view model and is not cancelled with it. invoke creates a fresh copy with
 * the given completion and runs the body directly.
 */
package app.routine;

import app.base.CoroutineUtils;

import kotlinx.coroutines.GlobalScope;

import in.velmevia.besuccessful.features.todo_checklist.RoutineContentModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "in.velmevia.besuccessful.features.todo_checklist.RoutineViewModel$deleteRoutine$1", f = "RoutineViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteRoutineSuspend extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final RoutineViewModel viewModel;
    public final RoutineContentModel routine;

    public DeleteRoutineSuspend(RoutineViewModel routineViewModel, RoutineContentModel routineContentModel, Continuation completion) {
        super(1, completion);
        this.viewModel = routineViewModel;
        this.routine = routineContentModel;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> value) {
        Continuation completion = (Continuation) value;
        Intrinsics.checkNotNullParameter(completion, "completion");
        DeleteRoutineSuspend routineCoroutine = new DeleteRoutineSuspend(this.viewModel, this.routine, completion);
        return routineCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    // Starts the deletion of the routine in a background coroutine.
    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before any deletion is started.
        CoroutineUtils.throwOnFailure(result);
        TodoManager todoManager = this.viewModel.todoManager;
        RoutineContentModel routineContentModel = this.routine;
        if (todoManager != null) {
            // Throws if the routine is null, so no background job is launched for it.
            Intrinsics.checkNotNullParameter(routineContentModel, "model");
            // The launch is fire-and-forget: Unit is returned before the delete finishes, and any
            // error is handled inside that job, not here.
            CoroutineUtils.launch(GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), null, new DeleteRoutineCoroutine(todoManager, routineContentModel, null), 2, null);
            return Unit.INSTANCE;
        }
        throw null;
    }
}
