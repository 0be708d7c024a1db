/*
 * Copies each new list of notes into the view model's notes field and then calls startJob(true) on
 * the view model; a null list throws before anything is stored.
 */
package app.notes.editor;

import app.alarm.data.NoteData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotesListObserver<T> implements androidx.lifecycle.Observer<List<? extends NoteData>> {
    
    public final NotesViewModel viewModel;

    public NotesListObserver( NotesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(List<? extends NoteData> list) {
        List<? extends NoteData> it = list;
        NotesViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        viewModel.notes = (List) it;
        this.viewModel.startJob(true);
    }
}
