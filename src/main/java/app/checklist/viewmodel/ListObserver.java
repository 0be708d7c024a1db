/*
 * Passes each emitted checklist list into the listing fragment's shared adapter, replacing what it
 * shows.
 */
package app.checklist.viewmodel;

import androidx.lifecycle.Observer;

import in.velmevia.besuccessful.model.ChecklistModel;

import java.util.List;

import app.ui.adapter.FeatureAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ListObserver<T> implements Observer<List<? extends ChecklistModel>> {
    public final ChecklistListingFragment fragment;

    public ListObserver(ChecklistListingFragment checklistListingFragment) {
        this.fragment = checklistListingFragment;
    }

    @Override
    public final void onChanged(List<? extends ChecklistModel> list) {
        // The adapter comes from the fragment's Lazy, so it is the same instance set on the
        // RecyclerView.
        FeatureAdapter featureAdapter$delegate = (FeatureAdapter) this.fragment.adapter$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        featureAdapter$delegate.submitList(list);
    }
}
