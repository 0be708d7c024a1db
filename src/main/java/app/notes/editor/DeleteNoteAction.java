/*
 * Runs the confirmed deletion of the note open in the editor. It launches DeleteNoteContinuation
 * on the view model's scope with the IO dispatcher and closes the fragment straight away, without
 * waiting for the delete to finish. If the fragment's view model was never set, it throws an
 * uninitialized-property exception instead.
 */
package app.notes.editor;

import app.alarm.data.NoteData;
import app.base.CoroutineUtils;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteNoteAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    
    public final NoteEditorActionListener.MenuSelectHandler holder;

    public DeleteNoteAction( NoteEditorActionListener.MenuSelectHandler holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public kotlin.Unit invoke() {
        NoteEditorFragment fragment = this.holder.outer.fragment;
        NotesViewModel viewModel = fragment.viewmodel;
        if (viewModel != null) {
            NoteData entity = fragment.noteData;
            Intrinsics.checkNotNullParameter(entity, "entity");
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new DeleteNoteContinuation(viewModel, entity, null), 2, null);
            this.holder.outer.fragment.close();
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
        throw null;
    }
    
}
