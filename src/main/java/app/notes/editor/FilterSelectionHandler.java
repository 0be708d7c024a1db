package app.notes.editor;

import app.ui.contract.SelectionHolder;

import java.util.List;

public final class FilterSelectionHandler extends r1.p.b.k implements r1.p.a.l<List<? extends SelectionHolder<String>>, r1.k> {
    public final NotesListingFragment fragment;

    public FilterSelectionHandler(NotesListingFragment notesListingFragment) {
        super(1);
        this.fragment = notesListingFragment;
    }

    public Object invoke(Object obj) {
        List list = (List) obj;
        r1.p.b.j.e(list, "it");
        // An empty selection leaves the current search untouched. Otherwise a selected holder's
        // value is cast to String and becomes the search query.
        if (!list.isEmpty()) {
            NotesViewModel notesViewModel = this.fragment.viewModel;
            if (notesViewModel != null) {
                notesViewModel.search((String) ((SelectionHolder) r1.l.f.j(list)).getSelection());
            } else {
                r1.p.b.j.k("viewModel");
                throw null;
            }
        }
        return r1.k.a;
    }
}
