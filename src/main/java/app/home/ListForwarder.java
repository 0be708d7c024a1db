/*
 * Passes a favourites list on to whatever listener the FavoriteFeaturesAdapter holds at the time
 * of the call.
 */
package app.home;

import in.velmevia.besuccessful.other.FEATURES;

import java.util.List;

public final class ListForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FavoriteFeaturesAdapter adapter;

    public ListForwarder(FavoriteFeaturesAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object obj) {
        List it = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The listener is read on each call and skipped when it is null, so a list that arrives
        // while no listener is set is dropped.
        kotlin.jvm.functions.Function1 lVar = this.adapter.listener;
        if (lVar != null) {
            kotlin.Unit result = (kotlin.Unit) lVar.invoke(it);
        }

        return kotlin.Unit.INSTANCE;
    }
}
