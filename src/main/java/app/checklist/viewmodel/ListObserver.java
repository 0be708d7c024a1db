package app.checklist.viewmodel;

import androidx.lifecycle.Observer;

import in.velmevia.besuccessful.model.ChecklistModel;

import java.util.List;

import app.ui.adapter.FeatureAdapter;

import r1.p.b.j;

/**
 * Pushes each new checklist list into the fragment's lazy adapter. This is the same instance the
 * RecyclerView holds, so the list shown follows the data.
 */
public final class ListObserver<T> implements Observer<List<? extends ChecklistModel>> {
    public final ChecklistListingFragment fragment;

    public ListObserver(ChecklistListingFragment checklistListingFragment) {
        this.fragment = checklistListingFragment;
    }

    @Override
    public final void onChanged(List<? extends ChecklistModel> list) {
        FeatureAdapter featureAdapter$delegate = (FeatureAdapter) this.fragment.adapter$delegate.getValue();
        j.d(list, "it");
        featureAdapter$delegate.submitList(list);
    }
}
