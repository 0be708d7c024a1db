/*
 * Gates editing of favourite features behind login. A signed-in user gets FavoriteFeaturesPicker,
 * seeded with the incoming list and themed with the fragment's theme id, and its result goes to
 * FeaturesOrderHandler for saving; anyone else is sent to LoginActivity.
 */
package app.home;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.activity.LoginActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class FeaturesSelectionHandler extends Lambda<Unit> implements Function1<List<? extends FEATURES>, Unit> {
    public final HomeFragment fragment;

    public FeaturesSelectionHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends FEATURES> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        HomeFragment homeFragment = this.fragment;
        if (homeFragment.getAccountHelper().isLoggedIn()) {
            // Nothing is saved here; saving happens only when the picker invokes
            // FeaturesOrderHandler.
            FavoriteFeaturesPicker.INSTANCE.showPicker(list, homeFragment.getThemeId(), homeFragment.getBaseActivity(), 12, new FeaturesOrderHandler(homeFragment));
        } else {
            BaseActivity baseActivity = homeFragment.getBaseActivity();
            // The incoming list is not used on this path.
            Intrinsics.checkNotNullParameter(baseActivity, "activity"); baseActivity.startActivity(new android.content.Intent(baseActivity, LoginActivity.class));
        }
        return Unit.INSTANCE;
    }
}
