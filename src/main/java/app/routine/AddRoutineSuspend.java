package app.routine;

import app.base.CoroutineUtils;

import in.velmevia.besuccessful.features.todo_checklist.RoutineContentModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "in.velmevia.besuccessful.features.todo_checklist.RoutineViewModel$addRoutine$1", f = "RoutineViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddRoutineSuspend extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final RoutineViewModel viewModel;
    public final RoutineContentModel routine;

    public AddRoutineSuspend(RoutineViewModel routineViewModel, RoutineContentModel routineContentModel, Continuation completion) {
        super(1, completion);
        this.viewModel = routineViewModel;
        this.routine = routineContentModel;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> value) {
        Continuation completion = (Continuation) value;
        Intrinsics.checkNotNullParameter(completion, "completion");
        AddRoutineSuspend routineCoroutine = new AddRoutineSuspend(this.viewModel, this.routine, completion);
        // Returns the body's value, which is always Unit here; there is no suspended-state marker
        // to pass on.
        return routineCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result before anything is saved.
        CoroutineUtils.throwOnFailure(result);
        // Saves on the current thread, so any threading comes from the dispatcher that runs this
        // coroutine.
        this.viewModel.todoManager.saveRoutineModel(this.routine);
        return Unit.INSTANCE;
    }
}
