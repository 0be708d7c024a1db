/*
 * Receives the result of the hashtag filter dialog and starts a search on the fragment's
 * NotesViewModel with the chosen selection.
 */
package app.notes.editor;

import app.ui.contract.SelectionHolder;

import java.util.List;

public final class FilterSelectionHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends SelectionHolder<String>>, kotlin.Unit> {
    public final NotesListingFragment fragment;

    public FilterSelectionHandler(NotesListingFragment notesListingFragment) {
        super(1);
        this.fragment = notesListingFragment;
    }

    public kotlin.Unit invoke(List<? extends SelectionHolder<String>> obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        // An empty selection leaves the current search as it is; otherwise only the first holder
        // counts, so if several are chosen the rest are ignored.
        if (!list.isEmpty()) {
            NotesViewModel notesViewModel = this.fragment.viewModel;
            if (notesViewModel != null) {
                notesViewModel.search((String) ((SelectionHolder) kotlin.collections.CollectionsKt.first(list)).getSelection());
            } else {
                // Reached only when injection has not yet filled viewModel.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
