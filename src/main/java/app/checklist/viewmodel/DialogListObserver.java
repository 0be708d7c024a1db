/*
 * Passes each checklist list emitted for the dialog straight into the dialog's shared adapter.
 */
package app.checklist.viewmodel;

import androidx.lifecycle.Observer;

import in.velmevia.besuccessful.model.ChecklistModel;

import java.util.List;

import app.ui.adapter.FeatureAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DialogListObserver<T> implements Observer<List<? extends ChecklistModel>> {
    public final ChecklistDialogFragment dialog;

    public DialogListObserver(ChecklistDialogFragment checklistDialogFragment) {
        this.dialog = checklistDialogFragment;
    }

    @Override
    public final void onChanged(List<? extends ChecklistModel> list) {
        // Reading the Lazy here builds the adapter if onViewCreated has not done so yet, so both
        // callers always use one instance.
        FeatureAdapter featureAdapter$delegate = (FeatureAdapter) this.dialog.adapter$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        featureAdapter$delegate.submitList(list);
    }
}
