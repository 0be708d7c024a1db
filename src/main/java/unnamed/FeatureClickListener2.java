/*
 * Handles clicks on a reminder-config fragment. Kind 0 shows the interstitial ad if the fragment
 * holds one, then dismisses the fragment. Kinds 1 to 4 each route to one feature through the
 * shared router from the fragment's activity: motivation quotes, positive affirmations,
 * SOLDEFEN_FEATURE and the self-improvement program. Other kinds throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import app.navigation2.FeatureRouter;
import app.core.main.ui.reminderconfig.ReminderConfigFragment;

import in.velmevia.besuccessful.other.FEATURES;

public final class FeatureClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FeatureClickListener2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            // The ad may be null; the fragment is dismissed either way, after the ad is asked to
            // show.
            InterstitialAd interstitialAd = ((ReminderConfigFragment) this.target).interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show();
            }
            ((ReminderConfigFragment) this.target).dismissFromActivity();
        } else if (i == 1) {
            FeatureRouter featureRouter = FeatureRouter.INSTANCE;
            int intentCode = FEATURES.MOTIVATION_QUOTES_FEATURE.getIntentCode();
            ReminderConfigFragment reminderConfigFragment = (ReminderConfigFragment) this.target;
            int i2 = ReminderConfigFragment.FLAG;
            // In the default mask 12 the bits 4 and 8 mark the third and fourth arguments as
            // defaulted, so the two nulls passed there are replaced by their defaults.
            FeatureRouter.navigate$default(featureRouter, intentCode, reminderConfigFragment.getBaseActivity(), null, null, 12);
        } else if (i == 2) {
            FeatureRouter featureRouter2 = FeatureRouter.INSTANCE;
            int intentCode2 = FEATURES.POSITIVE_AFFIRMATIONS_FEATURE.getIntentCode();
            ReminderConfigFragment reminderConfigFragment2 = (ReminderConfigFragment) this.target;
            int i3 = ReminderConfigFragment.FLAG;
            FeatureRouter.navigate$default(featureRouter2, intentCode2, reminderConfigFragment2.getBaseActivity(), null, null, 12);
        } else if (i == 3) {
            FeatureRouter featureRouter3 = FeatureRouter.INSTANCE;
            int intentCode3 = FEATURES.SOLDEFEN_FEATURE.getIntentCode();
            ReminderConfigFragment reminderConfigFragment3 = (ReminderConfigFragment) this.target;
            int i4 = ReminderConfigFragment.FLAG;
            FeatureRouter.navigate$default(featureRouter3, intentCode3, reminderConfigFragment3.getBaseActivity(), null, null, 12);
        } else if (i == 4) {
            FeatureRouter featureRouter4 = FeatureRouter.INSTANCE;
            int intentCode4 = FEATURES.SELF_IMPROVEMENT_PROGRAM_FEATURE.getIntentCode();
            ReminderConfigFragment reminderConfigFragment4 = (ReminderConfigFragment) this.target;
            int i5 = ReminderConfigFragment.FLAG;
            // Same routing as the branches above; only the feature's intent code differs.
            FeatureRouter.navigate$default(featureRouter4, intentCode4, reminderConfigFragment4.getBaseActivity(), null, null, 12);
        } else {
            throw null;
        }
    }
}
