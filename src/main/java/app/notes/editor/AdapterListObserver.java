package app.notes.editor;

import app.ui.adapter.FeatureAdapter;

import java.util.List;

public final class AdapterListObserver<T> implements k1.r.y {
    public final NotesListingFragment fragment;

    public AdapterListObserver(NotesListingFragment notesListingFragment) {
        this.fragment = notesListingFragment;
    }

    public void a(Object obj) {
        List list = (List) obj;
        // The adapter is set in onViewCreated. A list arriving before that ends in the throw below
        // instead of being dropped.
        FeatureAdapter featureAdapter = this.fragment.adapter;
        if (featureAdapter != null) {
            r1.p.b.j.d(list, "it");
            featureAdapter.submitList(list);
            return;
        }
        r1.p.b.j.k("adapter");
        throw null;
    }
}
