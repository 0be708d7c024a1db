package app.notes.editor;

import app.alarm.data.NoteData;
import app.base.CoroutineUtils;

import d1.a.j0;

import r1.p.b.j;

/**
 * Runs after the user confirms deletion of the open note.
 */
public final class DeleteNoteAction extends r1.p.b.k implements r1.p.a.a<r1.k> {
    
    public final NoteEditorActionListener.MenuSelectHandler holder;

    public DeleteNoteAction( NoteEditorActionListener.MenuSelectHandler holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public r1.k invoke() {
        NoteEditorFragment fragment = this.holder.outer.fragment;
        NotesViewModel viewModel = fragment.viewmodel;
        if (viewModel != null) {
            NoteData entity = fragment.noteData;
            j.e(entity, "entity");
            // Closing does not wait for the launched deletion to finish.
            CoroutineUtils.launch(k1.j.b.d.r(viewModel), j0.b_3, null, new DeleteNoteContinuation(viewModel, entity, null), 2, null);
            this.holder.outer.fragment.close();
            return r1.k.a;
        }
        j.k("viewmodel");
        // Reached only without a view model; throw null raises NullPointerException.
        throw null;
    }
    
}
