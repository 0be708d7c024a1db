/*
 * Observer that pushes each list it receives into the fragment's FeatureAdapter through
 * submitList; onViewCreated hands it to NotesViewModel.initializeHomeState.
 */
package app.notes.editor;

import app.ui.adapter.FeatureAdapter;

import java.util.List;

public final class AdapterListObserver<T> implements androidx.lifecycle.Observer {
    public final NotesListingFragment fragment;

    public AdapterListObserver(NotesListingFragment notesListingFragment) {
        this.fragment = notesListingFragment;
    }

    public void onChanged(Object obj) {
        List list = (List) obj;
        FeatureAdapter featureAdapter = this.fragment.adapter;
        if (featureAdapter != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
            featureAdapter.submitList(list);
            return;
        }
        // Reached only if the adapter field was never assigned; onViewCreated sets it before it
        // creates this observer.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
