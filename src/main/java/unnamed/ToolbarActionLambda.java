/*
 * Runs one of two notes-lock toolbar actions on the NotesListingFragment in target, as a
 * no-argument Kotlin function.
 */
package unnamed;

import app.notes.editor.NotesListingFragment;

import in.goodapp.productivity.R;

/**
 * Mode 0 sets a new notes lock; mode 1 shows a deleted message and clears the lock.
 */
public final class ToolbarActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object target;

    public ToolbarActionLambda(int mode, Object obj) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        if (i == 0) {
            NotesListingFragment fragment = (NotesListingFragment) this.target;
            fragment.showSetLockDialog();
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            ((NotesListingFragment) this.target).showMessageRes(R.string.deleted);
            ((NotesListingFragment) this.target).getSharedPref().setNotesLock("");
            // In mode 1 the deleted message is shown before the stored notes lock is overwritten
            // with an empty string. Both modes return Unit.
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
