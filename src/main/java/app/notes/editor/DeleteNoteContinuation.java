/*
 * Background job that removes one note: it deletes the note's file from storage and then removes
 * the note's database row inside a transaction. create copies the captured view model and note
 * into a fresh instance bound to a completion. invoke runs that instance's invokeSuspend directly,
 * so each launch works on its own copy.
 */
package app.notes.editor;

import app.alarm.data.NoteData;
import app.alarm.data.NotesDao;
import app.alarm.data.NotesDaoImpl;
import app.base.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.notes.NotesViewModel$delete$1", f = "NotesViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteNoteContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    
    public kotlinx.coroutines.CoroutineScope scope;
    
    public final NotesViewModel viewModel;
    public final NoteData note;
    
    public DeleteNoteContinuation(NotesViewModel viewModel, NoteData note, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.note = note;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        DeleteNoteContinuation continuation = new DeleteNoteContinuation(this.viewModel, this.note, completion);
        continuation.scope = (kotlinx.coroutines.CoroutineScope) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) continuation;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return ((DeleteNoteContinuation) (Object) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // The boolean from File.delete is not checked, so the row is removed even when the file
        // was already gone.
        note.getNoteFile(this.viewModel.context).delete();
        NotesDao dao = this.viewModel.notesDao;
        NoteData note = this.note;
        // The DAO must be a NotesDaoImpl, otherwise this cast throws ClassCastException.
        NotesDaoImpl impl = (NotesDaoImpl) dao;
        // Room's assertNotMainThread rejects main-thread calls unless the database allows them,
        // which is why DeleteNoteAction launches this on the IO dispatcher.
        impl.database.assertNotMainThread();
        impl.database.beginTransaction();
        try {
            impl.deleteAdapter.handle(note);
            impl.database.setTransactionSuccessful();
        } finally {
            // endTransaction in finally closes the transaction in every case; if
            // setTransactionSuccessful did not run, the delete is rolled back.
            impl.database.endTransaction();
        }
        return kotlin.Unit.INSTANCE;
    }
}
