package app.ui.goodtimepass;

import java.util.List;

import app.ui.adapter.FeatureAdapter;

import k1.r.y;

import r1.p.b.j;

/**
 * Passes each emitted item list to the dialog's adapter. The adapter has to be set before the
 * first emission, or this method never returns normally.
 */
public final class AdapterListObserver<T> implements y {
    public final TimepassMixContentDialog dialog;

    public AdapterListObserver(TimepassMixContentDialog timepassMixContentDialog) {
        this.dialog = timepassMixContentDialog;
    }

    @Override // k1.r.y
    public final void a(Object obj) {
        List list = (List) obj;
        FeatureAdapter featureAdapter = this.dialog.adapter;
        if (featureAdapter != null) {
            j.d(list, "it");
            featureAdapter.submitList(list);
            return;
        }
        j.k("adapter");
        throw null;
    }
}
