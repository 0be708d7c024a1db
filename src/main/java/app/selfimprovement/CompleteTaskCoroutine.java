/*
 * Marks one task of a program as complete inside a coroutine and pushes the change through the
 * view model. create binds a fresh copy to a scope, while invoke and invokeSuspend run the same
 * steps: advance the program state, store it by id, move it to the end of the state list,
 * highlight the program, save with false, and log an analytics event. Both edit the program's
 * state object in place, so the map, the list and the program all share that one reference.
 */
package app.selfimprovement;

import app.base.CoroutineUtils;

import in.velmevia.besuccessful.ui.self_improvement_program.SelfImpProgramState;

/* compiled from: SelfImprovementProgramViewModel.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.self_improvement_program.SelfImprovementProgramViewModel$completeTask$1", f = "SelfImprovementProgramViewModel.kt", l = {}, m = "invokeSuspend")
public final class CompleteTaskCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    // Set only by create; the code in this class never reads it.
    public kotlinx.coroutines.CoroutineScope scope;
    public final SelfImprovementProgramViewModel viewModel;
    public final SelfImpProgram program;

    public CompleteTaskCoroutine(SelfImprovementProgramViewModel selfImprovementProgramViewModel, SelfImpProgram selfImpProgram, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = selfImprovementProgramViewModel;
        this.program = selfImpProgram;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        CompleteTaskCoroutine completeTaskCoroutine = new CompleteTaskCoroutine(this.viewModel, this.program, completion);
        completeTaskCoroutine.scope = (kotlinx.coroutines.CoroutineScope) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) completeTaskCoroutine;
    }

    // Direct call: does the same work as invokeSuspend without creating a new instance.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        SelfImprovementProgramViewModel viewModel = this.viewModel;
        SelfImpProgram program = this.program;
        completion.getContext();
        CoroutineUtils.throwOnFailure(unit);
        SelfImpProgramState state = program.state;
        // Once the done count reaches startTask - 1 the state moves on through prepNextTask with
        // the program's duration, otherwise the count just goes up by one. Example: with startTask
        // 3, a count of 1 becomes 2, and the next call at count 2 goes to prepNextTask.
        if (state.getTaskDoneCount() >= program.startTask - 1) {
            state.prepNextTask(program.durationDays);
        } else {
            state.setTaskDoneCount(state.getTaskDoneCount() + 1);
        }
        viewModel.statesById.put(new Integer(program.id), state);
        // Removing before adding keeps a single entry for this state and puts it last; if it was
        // not in the list, it is simply appended.
        viewModel.programStates.getStates().remove(state);
        viewModel.programStates.getStates().add(state);
        viewModel.highlightProgram(program);
        // Saving comes after the map and list updates so that what is saved already holds this
        // change.
        viewModel.saveStates(false);
        viewModel.analytics.logEvent("self_imp_program_task_complete");
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        SelfImpProgramState state = this.program.state;
        if (state.getTaskDoneCount() >= this.program.startTask - 1) {
            state.prepNextTask(this.program.durationDays);
        } else {
            state.setTaskDoneCount(state.getTaskDoneCount() + 1);
        }
        this.viewModel.statesById.put(new Integer(this.program.id), state);
        this.viewModel.programStates.getStates().remove(state);
        this.viewModel.programStates.getStates().add(state);
        this.viewModel.highlightProgram(this.program);
        this.viewModel.saveStates(false);
        this.viewModel.analytics.logEvent("self_imp_program_task_complete");
        return kotlin.Unit.INSTANCE;
    }
}
