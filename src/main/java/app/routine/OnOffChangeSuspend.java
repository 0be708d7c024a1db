package app.routine;

import app.base.CoroutineUtils;

import in.velmevia.besuccessful.features.todo_checklist.RoutineContentModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "in.velmevia.besuccessful.features.todo_checklist.RoutineViewModel$onOffChangeListener$1", f = "RoutineViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnOffChangeSuspend extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final RoutineViewModel viewModel;
    // Must hold a RoutineContentModel; any other type fails with ClassCastException only when the
    // body runs.
    public final Object value;

    public OnOffChangeSuspend(RoutineViewModel routineViewModel, Object value, Continuation completion) {
        super(1, completion);
        this.viewModel = routineViewModel;
        this.value = value;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        OnOffChangeSuspend routineCoroutine = new OnOffChangeSuspend(this.viewModel, this.value, completion);
        // Returns the body's result, which is always Unit.
        return routineCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // The cast happens only after the failure check, so a failure result throws before the
        // value's type is checked.
        this.viewModel.todoManager.saveRoutineModel((RoutineContentModel) this.value);
        return Unit.INSTANCE;
    }
}
