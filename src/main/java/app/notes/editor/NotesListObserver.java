package app.notes.editor;

import app.alarm.data.NoteData;

import java.util.List;

import r1.p.b.j;

/**
 * Stores each new notes list and rebuilds the display.
 */
public final class NotesListObserver<T> implements k1.r.y<List<? extends NoteData>> {
    
    public final NotesViewModel viewModel;

    public NotesListObserver( NotesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(List<? extends NoteData> list) {
        List<? extends NoteData> it = list;
        NotesViewModel viewModel = this.viewModel;
        j.d(it, "it");
        viewModel.notes = it;
        // Runs on every emission, including an empty list.
        this.viewModel.startJob(true);
    }
}
