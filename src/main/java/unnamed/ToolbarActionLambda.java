package unnamed;

import app.main.core.ui.notes.NoteEditorFragment;

import in.goodapp.productivity.R;

/**
 * Mode 0 discards the note; mode 1 shows a deleted message and clears the query.
 */
public final class ToolbarActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object target;

    public ToolbarActionLambda(int mode, Object obj) {
        super(0);
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        if (i == 0) {
            NoteEditorFragment fragment = (NoteEditorFragment) this.target;
            int id = NoteEditorFragment.ID;
            fragment.discardNote();
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            ((NoteEditorFragment) this.target).showMessageRes(R.string.deleted);
            ((NoteEditorFragment) this.target).getViewModel().setQuery("");
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
