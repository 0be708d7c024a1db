/*
 * Pushes each new list from the dialog's items LiveData into the dialog's FeatureAdapter through
 * submitList. The dialog's onViewCreated creates and stores the adapter before it registers this
 * observer, so the adapter is in place when values arrive.
 */
package app.ui.goodtimepass;

import java.util.List;

import app.ui.adapter.FeatureAdapter;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterListObserver<T> implements Observer {
    public final TimepassMixContentDialog dialog;

    public AdapterListObserver(TimepassMixContentDialog timepassMixContentDialog) {
        this.dialog = timepassMixContentDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        FeatureAdapter featureAdapter = this.dialog.adapter;
        // A null adapter ends in UninitializedPropertyAccessException rather than a silent drop,
        // and a null list fails the check below.
        if (featureAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            featureAdapter.submitList(list);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
