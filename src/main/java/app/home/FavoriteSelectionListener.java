package app.home;

import in.velmevia.besuccessful.other.FEATURES;

import app.base.CoroutineUtils;
import app.ui.contract.SelectionHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the picker's selection holders into their FEATURES, keeping order, and passes the list on.
 * An empty selection forwards an empty list.
 */
public final class FavoriteSelectionListener extends r1.p.b.k implements r1.p.a.l<List<? extends SelectionHolder<FEATURES>>, r1.k> {
    public final r1.p.a.l listener;

    public FavoriteSelectionListener(r1.p.a.l listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object obj) {
        Iterable it = (List) obj;
        r1.p.b.j.e(it, "it");
        r1.p.a.l lVar = this.listener;
        List selectedFeatures = new ArrayList(CoroutineUtils.collectionSizeOrDefault(it, 10));

        for (SelectionHolder holder : (Iterable<SelectionHolder>) it) {
           selectedFeatures.add((FEATURES) holder.getSelection());
        }
        lVar.invoke(selectedFeatures);
        return r1.k.a;
    }
}
