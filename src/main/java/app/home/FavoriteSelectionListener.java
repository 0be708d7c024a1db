/*
 * Sits between the picker dialog's result and the caller's listener. It takes the list of selected
 * SelectionHolder objects, casts each holder's selection to FEATURES and invokes the wrapped
 * listener once with the resulting list.
 */
package app.home;

import in.velmevia.besuccessful.other.FEATURES;

import app.base.CoroutineUtils;
import app.ui.contract.SelectionHolder;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteSelectionListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 listener;

    public FavoriteSelectionListener(kotlin.jvm.functions.Function1 listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object obj) {
        Iterable it = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        kotlin.jvm.functions.Function1 lVar = this.listener;
        List selectedFeatures = new ArrayList(CoroutineUtils.collectionSizeOrDefault(it, 10));

        for (SelectionHolder holder : (Iterable<SelectionHolder>) it) {
           // The output keeps the order of the input, and a selection that is not a FEATURES
           // throws ClassCastException here.
           selectedFeatures.add((FEATURES) holder.getSelection());
        }
        // An empty selection still calls the listener, with an empty list.
        lVar.invoke(selectedFeatures);
        return kotlin.Unit.INSTANCE;
    }
}
