/*
 * Background job that stores one note. A note whose id is 0 is inserted and a note_created
 * analytics event is logged; any other note is updated. Both paths run inside a database
 * transaction through the concrete NotesDaoImpl. create and invoke make a fresh copy bound to the
 * caller's completion and run its invokeSuspend once.
 */
package app.notes.editor;

import app.alarm.data.NoteData;
import app.alarm.data.NotesDao;
import app.alarm.data.NotesDaoImpl;
import app.base.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.velmevia.besuccessful.ui.notes.NotesViewModel$save$1", f = "NotesViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveNoteContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    
    public kotlinx.coroutines.CoroutineScope scope;
    
    public final NotesViewModel viewModel;
    public final NoteData note;
    
    public SaveNoteContinuation( NotesViewModel viewModel,  NoteData note, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.note = note;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SaveNoteContinuation continuation = new SaveNoteContinuation(this.viewModel, this.note, completion);
        continuation.scope = (kotlinx.coroutines.CoroutineScope) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) continuation;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.CoroutineScope value, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return ((SaveNoteContinuation) (Object) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        NoteData note = this.note;
        // A note without an id has not been stored yet
        if (note.id == 0) {
            NotesDao dao = this.viewModel.notesDao;
            NoteData note2 = this.note;
            // The DAO must be a NotesDaoImpl here, or the cast throws ClassCastException.
            NotesDaoImpl impl = (NotesDaoImpl) dao;
            // Room's assertNotMainThread rejects main-thread calls unless the database allows
            // them, so this job has to run on a background dispatcher.
            impl.database.assertNotMainThread();
            impl.database.beginTransaction();
            try {
                impl.insertionAdapter.insert(note2);
                impl.database.setTransactionSuccessful();
            } finally {
                // endTransaction runs in every case; if insert threw, setTransactionSuccessful was
                // skipped and the insert is rolled back.
                impl.database.endTransaction();
            }
            // An exception from insert propagates before this line, so the event is logged only
            // after a successful insert.
            this.viewModel.analytics.logEvent("note_created");
        } else {
            NotesDao dao2 = this.viewModel.notesDao;
            NotesDaoImpl impl2 = (NotesDaoImpl) dao2;
            impl2.database.assertNotMainThread();
            impl2.database.beginTransaction();
            try {
                // Updates use the same transaction pattern, so a failing update is rolled back as
                // well.
                impl2.updateAdapter.handle(note);
                impl2.database.setTransactionSuccessful();
            } finally {
                impl2.database.endTransaction();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
