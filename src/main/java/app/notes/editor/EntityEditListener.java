package app.notes.editor;

import app.alarm.data.NoteData;

public final class EntityEditListener extends r1.p.b.k implements r1.p.a.l<NoteContentModel, r1.k> {
    public final NotesListingFragment fragment;

    public EntityEditListener(NotesListingFragment notesListingFragment) {
        super(1);
        this.fragment = notesListingFragment;
    }

    public Object invoke(Object obj) {
        NoteContentModel noteContentModel = (NoteContentModel) obj;
        r1.p.b.j.e(noteContentModel, "it");
        NotesListingFragment notesListingFragment = this.fragment;
        NoteData noteData = noteContentModel.entity;
        // Tapping a listed note opens its existing entity with editMode false, whereas
        // openNewNoteEditor passes a fresh NoteData with true.
        notesListingFragment.openEditor(noteData, false);
        return r1.k.a;
    }
}
