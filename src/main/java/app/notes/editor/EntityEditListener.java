/*
 * Tap callback given to NoteAdapter: it takes the entity of the tapped NoteContentModel and opens
 * the editor dialog for it with editMode false, while openNewNoteEditor passes true for a new
 * NoteData.
 */
package app.notes.editor;

import app.alarm.data.NoteData;

public final class EntityEditListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<NoteContentModel, kotlin.Unit> {
    public final NotesListingFragment fragment;

    public EntityEditListener(NotesListingFragment notesListingFragment) {
        super(1);
        this.fragment = notesListingFragment;
    }

    public kotlin.Unit invoke(NoteContentModel obj) {
        NoteContentModel noteContentModel = (NoteContentModel) obj;
        // A null model throws here before any editor is opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noteContentModel, "it");
        NotesListingFragment notesListingFragment = this.fragment;
        NoteData noteData = noteContentModel.entity;
        notesListingFragment.openEditor(noteData, false);
        return kotlin.Unit.INSTANCE;
    }
}
