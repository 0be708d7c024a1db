package app.home;

import in.velmevia.besuccessful.other.FEATURES;

import java.util.List;

/**
 * Reads adapter.listener at call time, so a listener assigned after construction is still used.
 */
public final class ListForwarder extends r1.p.b.k implements r1.p.a.l<List<? extends FEATURES>, r1.k> {
    public final FavoriteFeaturesAdapter adapter;

    public ListForwarder(FavoriteFeaturesAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object obj) {
        List it = (List) obj;
        r1.p.b.j.e(it, "it");
        r1.p.a.l lVar = this.adapter.listener;
        // With no listener set, the list is dropped.
        if (lVar != null) {
            r1.k result = (r1.k) lVar.invoke(it);
        }

        return r1.k.a;
    }
}
