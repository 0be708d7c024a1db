/*
 * Two no-argument actions around interstitial ads, chosen by kind. Kind 0 casts owner to
 * BaseActivity and feature to FEATURES. It then starts the family screen themed by that feature,
 * passing an empty family and "interstitial_confirmation" as the place it was opened from. Kind 1
 * swaps the roles: owner is an AdManager, and feature is the BaseActivity in which it shows new
 * interstitials.
 */
package unnamed;

import app.ads.AdManager;
import app.navigation2.IntentFactory;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterstitialAction extends Lambda<Unit> implements Function0<Unit> {
  public final int kind;
  public final Object owner;
  public final Object feature;

  public InterstitialAction(int kind, Object owner, Object feature) {
    super(0);
    this.kind = kind;
    this.owner = owner;
    this.feature = feature;
  }

  @Override public final Unit invoke() {
    switch (this.kind) {
      case 0:
        BaseActivity baseActivity = (BaseActivity) this.owner;
        FEATURES features = (FEATURES) this.feature;
        Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        Intrinsics.checkNotNullParameter(features, "feature");
        Intrinsics.checkNotNullParameter("", "family");
        Intrinsics.checkNotNullParameter("interstitial_confirmation", "openedFrom");
        baseActivity.startActivity(IntentFactory.INSTANCE.buildFamilyIntent(baseActivity, features.getTheme(), "", "interstitial_confirmation"));
        return Unit.INSTANCE;
      case 1:
        ((AdManager) this.owner).showNewInterstitials((BaseActivity) this.feature);
        return Unit.INSTANCE;
      // Other kinds throw a NullPointerException.
      default:
        throw null;
    }
  }
}
