package unnamed;

import app.selfimprovement.SelfImpProgram;
import app.selfimprovement.SelfImprovementProgramViewModel;

import java.util.Objects;

/**
 * Kind 0 stops a program and stores its state; kind 1 restarts a program and scrolls to it.
 */
public final class ProgramUpdateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ProgramUpdateCallback(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.kind;
        if (i == 0) {
            SelfImpProgram program3 = (SelfImpProgram) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(program3, "it");
            SelfImprovementProgramViewModel programManager2 = ((app.selfimprovement.ProgramViewController) this.target).viewModel;
            Objects.requireNonNull(programManager2);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(program3, "program");
            // The program stops being ongoing before its state is stored.
            program3.state.setOngoing(false);
            programManager2.statesById.put(program3.id, program3.state);
            // Removing then adding moves the state to the end of the state list without
            // duplicating it.
            programManager2.programStates.getStates().remove(program3.state);
            programManager2.programStates.getStates().add(program3.state);
            programManager2.getSelectedPrograms().remove(program3);
            // Saving runs last so the reload sees the program already removed from the running set.
            programManager2.saveStates(true);
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            SelfImpProgram program2 = (SelfImpProgram) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(program2, "it");
            SelfImprovementProgramViewModel programManager = ((app.selfimprovement.ProgramViewController) this.target).viewModel;
            Objects.requireNonNull(programManager);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(program2, "program");
            // Flagged is set before restarting so the card rebuilds its task grid.
            program2.flagged = true;
            programManager.startProgram(program2);
            programManager.highlightProgram(program2);
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
