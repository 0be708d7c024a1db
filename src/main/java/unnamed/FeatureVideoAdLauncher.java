/*
 * A no-argument callback returning Unit, whose action picks one of two video-ad steps. Action 0
 * starts the family screen for a feature's theme, and action 1 asks an AdManager to show a
 * rewarded video on a BaseActivity. Any other action throws a NullPointerException.
 */
package unnamed;

import app.ads.AdManager;
import app.navigation2.IntentFactory;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeatureVideoAdLauncher extends Lambda<Unit> implements Function0<Unit> {

    public final int action;
    public final Object target;
    /**
     * The second argument, which action 0 reads as a FEATURES value and action 1 as the activity.
     */
    public final Object extra;

    public FeatureVideoAdLauncher(int i, Object obj, Object obj2) {
        super(0);
        this.action = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        if (i == 0) {
            BaseActivity baseActivity = (BaseActivity) this.target;
            FEATURES features = (FEATURES) this.extra;
            int theme = features.getTheme();
            // The intent gets the feature's theme, an empty string and the source text
            // "video_ad_confirmation".
            baseActivity.startActivity(IntentFactory.INSTANCE.buildFamilyIntent(baseActivity, theme, "", "video_ad_confirmation"));
        } else if (i == 1) {
            ((AdManager) this.target).showNewRewardedVideo((BaseActivity) this.extra);
        } else {
            throw null;
        }
        return unit;
    }
}
