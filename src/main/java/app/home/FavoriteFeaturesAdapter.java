/*
 * FeatureAdapter variant for the favourite-features list that registers a fixed set of item
 * delegates and keeps a callback for changed favourites. The FavFeaturesDelegate receives a
 * ListForwarder, which reads listener when it is called. The snap helper receives a
 * FeatureActionHandler, which runs an item's own action or routes it by intent code.
 */
package app.home;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import app.tags.PointerAdapter;
import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.FeatureCardController;
import app.ui.adapter.CompositeItemViewDelegate;
import app.ui.adapter.GridItemAdapter;
import app.ui.adapter.InfoAnnouncementDelegate;
import app.ui.adapter.FavFeaturesDelegate;
import app.ui.adapter.RecyclerSnapHelper;
import app.ui.adapter.SelectableCardDelegate;
import app.ui.adapter.SpaceDelegate;
import app.ui.adapter.TaskCalendarHeaderItem;

import java.util.List;

public final class FavoriteFeaturesAdapter extends FeatureAdapter {
    public kotlin.jvm.functions.Function1<? super List<? extends FEATURES>, kotlin.Unit> listener;

    public FavoriteFeaturesAdapter(BaseActivity baseActivity, String logtag, kotlin.jvm.functions.Function1<? super List<? extends FEATURES>, kotlin.Unit> listener) {
        super(baseActivity, logtag);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logtag, "logtag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        // These delegates are registered before listener is assigned. ListForwarder reads
        // adapter.listener only when it is invoked and skips the call if the field is still null.
        this.addControllers(new FavFeaturesDelegate(baseActivity, new ListForwarder(this)), new InfoAnnouncementDelegate(baseActivity), new PointerAdapter(), new SelectableCardDelegate(baseActivity), new SpaceDelegate(), new RecyclerSnapHelper(new FeatureActionHandler(this, baseActivity), true), new GridItemAdapter(this.activity), new CompositeItemViewDelegate(new FeatureCardController(this.activity)), new FeatureCardController(this.activity), new TaskCalendarHeaderItem(baseActivity));
        // A second batch of delegates, from HomeItemDelegate.all, is appended after the fixed
        // ones.
        this.addControllers(app.home.HomeItemDelegate.all(baseActivity));
        // listener is a mutable public field. Any later replacement is picked up by ListForwarder
        // on its next call.
        this.listener = listener;
    }
}
