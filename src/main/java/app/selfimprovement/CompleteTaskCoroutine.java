package app.selfimprovement;

import app.base.CoroutineUtils;

import in.velmevia.besuccessful.ui.self_improvement_program.SelfImpProgramState;

/* compiled from: SelfImprovementProgramViewModel.kt */
@r1.m.k.a.e(c = "in.velmevia.besuccessful.ui.self_improvement_program.SelfImprovementProgramViewModel$completeTask$1", f = "SelfImprovementProgramViewModel.kt", l = {}, m = "invokeSuspend")
public final class CompleteTaskCoroutine extends r1.m.k.a.h implements r1.p.a.p<d1.a.z, r1.m.d<? super r1.k>, Object> {
    public d1.a.z scope;
    public final SelfImprovementProgramViewModel viewModel;
    public final SelfImpProgram program;

    // Marks one task of the program done, stores the state and logs the completion event.
    public CompleteTaskCoroutine(SelfImprovementProgramViewModel selfImprovementProgramViewModel, SelfImpProgram selfImpProgram, r1.m.d completion) {
        super(2, completion);
        this.viewModel = selfImprovementProgramViewModel;
        this.program = selfImpProgram;
    }

    @Override
    public final r1.m.d<r1.k> create(Object value, r1.m.d<?> completion) {
        r1.p.b.j.e(completion, "completion");
        CompleteTaskCoroutine completeTaskCoroutine = new CompleteTaskCoroutine(this.viewModel, this.program, completion);
        completeTaskCoroutine.scope = (d1.a.z) value;
        return (r1.m.d<r1.k>) (r1.m.d) completeTaskCoroutine;
    }

    // Direct call: does the same work as invokeSuspend without creating a new instance.
    @Override // r1.p.a.p
    public final Object invoke(d1.a.z coroutineScope, r1.m.d<? super r1.k> completion) {
        r1.k unit = r1.k.a;
        r1.p.b.j.e(completion, "completion");
        SelfImprovementProgramViewModel viewModel = this.viewModel;
        SelfImpProgram program = this.program;
        completion.getContext();
        CoroutineUtils.throwOnFailure(unit);
        SelfImpProgramState state = program.state;
        // Until startTask - 1 tasks are counted, only the counter moves. At that count,
        // prepNextTask runs with the program's duration. With startTask 3, counts 0 and 1 each add
        // one, and at 2 the state advances.
        if (state.getTaskDoneCount() >= program.startTask - 1) {
            state.prepNextTask(program.durationDays);
        } else {
            state.setTaskDoneCount(state.getTaskDoneCount() + 1);
        }
        viewModel.statesById.put(new Integer(program.id), state);
        // Removing and then adding moves the state to the end of the list, so it appears once and
        // last.
        viewModel.programStates.getStates().remove(state);
        viewModel.programStates.getStates().add(state);
        viewModel.highlightProgram(program);
        // Saving follows the map and list updates, so it sees the new state and order.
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
        return r1.k.a;
    }
}
