package unnamed;

import app.core.main.ui.programs.Program;
import app.core.main.ui.programs.ProgramManager;

import java.util.Objects;

/**
 * Kind 0 finishes a program's notification; kind 1 marks a program changed and saves it.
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
            Program program3 = (Program) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(program3, "it");
            ProgramManager programManager2 = ((ProgramUpdateHolder) this.target).this$0.manager;
            Objects.requireNonNull(programManager2);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(program3, "program");
            // The notification stops being ongoing so it can be dismissed before it is stored.
            program3.notification.setOngoing(false);
            programManager2.notifications.put(program3.id, program3.notification);
            // Removing then adding moves the notification to the end of the state list without
            // duplicating it.
            programManager2.stateStore.getStates().remove(program3.notification);
            programManager2.stateStore.getStates().add(program3.notification);
            programManager2.pending.remove(program3);
            // Refresh runs last so it sees the program already removed from pending.
            programManager2.refresh(true);
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            Program program2 = (Program) o;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(program2, "it");
            ProgramManager programManager = ((ProgramUpdateHolder) this.target).this$0.manager;
            Objects.requireNonNull(programManager);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(program2, "program");
            // Dirty is set before saving so the stored copy carries the flag.
            program2.dirty = true;
            programManager.saveProgram(program2);
            programManager.updateNotification(program2);
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
