package reminder.config;

import android.view.View;

import app.navigation2.FeatureRouter;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

/**
 * The taps of the morning booster content: 0 (the icon) shares the picture of the day; 1 to 4
 * open the feature whose content the tapped label heads: 1 the affirmation, 2 the task of the
 * day, 3 the motivation quote and 4 (the footer under the self improvement group) the self
 * improvement program.
 */
public final class ContentClickListener implements View.OnClickListener {
    public final int index;
    public final MorningBoosterContentDialog dialog;

    public ContentClickListener(int index, MorningBoosterContentDialog dialog) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FEATURES feature;
        switch (index) {
            case 0:
                new ShareImageClickListener(dialog).onClick(v);
                return;
            case 1:
                feature = FEATURES.POSITIVE_AFFIRMATIONS_FEATURE;
                break;
            case 2:
                feature = FEATURES.GOOD_TASK_OF_THE_DAY;
                break;
            case 3:
                feature = FEATURES.MOTIVATION_QUOTES_FEATURE;
                break;
            default:
                feature = FEATURES.SELF_IMPROVEMENT_PROGRAM_FEATURE;
                break;
        }
        BaseActivity activity = dialog.getBaseActivity();
        FeatureRouter.navigate(FeatureRouter.INSTANCE, feature.getIntentCode(), activity, feature, null, 8);
    }
}
