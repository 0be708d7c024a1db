package app.notes.editor;

import app.alarm.data.NoteData;
import app.alarm.data.NotesDao;
import app.alarm.data.NotesDaoImpl;
import app.base.CoroutineUtils;

import r1.p.b.j;

/**
 * Coroutine body that deletes a note's file and then its database row.
 */
@r1.m.k.a.e(c = "in.velmevia.besuccessful.ui.notes.NotesViewModel$delete$1", f = "NotesViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteNoteContinuation extends r1.m.k.a.h implements r1.p.a.p<d1.a.z, r1.m.d<? super r1.k>, Object> {
    
    public d1.a.z scope;
    
    public final NotesViewModel viewModel;
    public final NoteData note;
    
    public DeleteNoteContinuation(NotesViewModel viewModel, NoteData note, r1.m.d completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.note = note;
    }

    @Override
    public final r1.m.d<r1.k> create(Object value, r1.m.d<?> completion) {
        j.e(completion, "completion");
        DeleteNoteContinuation continuation = new DeleteNoteContinuation(this.viewModel, this.note, completion);
        continuation.scope = (d1.a.z) value;
        return (r1.m.d<r1.k>) (r1.m.d) continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DeleteNoteContinuation) create(value, (r1.m.d) completion)).invokeSuspend(r1.k.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // The file is removed before the row; if the database step throws, the file is already
        // gone.
        note.getNoteFile(this.viewModel.context).delete();
        NotesDao dao = this.viewModel.notesDao;
        NoteData note = this.note;
        // This cast requires the DAO to be a NotesDaoImpl; any other implementation throws
        // ClassCastException here.
        NotesDaoImpl impl = (NotesDaoImpl) dao;
        impl.__db.b();
        impl.__db.c();
        try {
            impl.__deletionAdapterOfNoteData.e(note);
            // Skipped when e throws, because the exception leaves the try first.
            impl.__db.l();
        } finally {
            // In finally so it runs whether or not the deletion succeeded.
            impl.__db.g();
        }
        return r1.k.a;
    }
}
