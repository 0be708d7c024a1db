/*
 * Builds explainer configs for particular features and shows them in an ExplainerDialogFragment2.
 * showFeatureExplainer chooses a config by the feature's ordinal and passes it through
 * showWithDefaults, which applies a bit mask of defaults to the list and heading.
 * showExplainerDialog then creates the dialog, stores the feature theme in its arguments and shows
 * it on the activity's fragment manager.
 */
package app.ui.explainer;

import android.os.Bundle;

import app.model.ContentPosition;
import app.model.ExplainerConfig;
import app.model.MarginProvider;
import app.model.RichCardItem;
import app.prefs.BooleanHelper;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FeatureExplainerLauncher {
    public static final FeatureExplainerLauncher INSTANCE = new FeatureExplainerLauncher();

    private FeatureExplainerLauncher() {
    }

    /**
     * Opens the {@link ExplainerDialogFragment2};
     *
     * @param feature Feature for which we want to show explainer.
     */
    public final void showFeatureExplainer(

            FEATURES feature,
            BaseActivity activity,
            BooleanHelper booleanHelper,
            ExplainerFactory explainerModelFactory) {
        // Only ordinals 6 and 9 are handled; any other feature falls through the switch and
        // nothing is shown.
        switch (feature.ordinal()) {
            // Ordinal 6 uses the app privacy lock theme and a single card whose listener sets
            // index 13 of the BooleanHelper to true when run.
            case 6: {
                int themeId = FEATURES.APP_PRIVACY_LOCK_FEATURE.getTheme();

                ExplainerConfig let = new ExplainerConfig(
                        "privacy_lock_shield_lottie.json",
                        R.string.app_privacy_lock,
                        R.string.app_privacy_lock_explainer,
                        1.5F,
                        0,
                        R.string.ok,
                        new EnableBooleanThirteen(booleanHelper),
                        null, null, null, null,
                        null, 3984);

                // Mask 24 is bits 8 and 16, so the null list becomes an empty list and the heading
                // 0; the dialog therefore uses the single-card layout and the model's title.
                showWithDefaults(this, activity, themeId, let, null, 0, 24);
                return;
            }

            // Ordinal 9 uses the concentration sound theme, a model whose listener sets index 12,
            // and two extra items shown below it.
            case 9: {
                int themeId = FEATURES.CONCENTRATION_SOUND_FEATURE.getTheme();

                ExplainerConfig model = new ExplainerConfig(
                        "girl_on_skate_sound_lottie.json",
                        R.string.concentration_sound,
                        R.string.concentration_sound_explainer,
                        0.175F,
                        0,
                        R.string.ok,
                        new EnableBooleanTwelve(booleanHelper),
                        null, ContentPosition.NONE, null,
                        null, null, 3728);

                RichCardItem item = new RichCardItem(
                        R.drawable.ic_info_filled_black_24dp,
                        R.string.benefits,
                        R.string.concentration_sound_benefits,
                        null, null, 0, 0,
                        ContentPosition.NONE,
                        null, null, null, 0.0F, 0, null, null, false, 65400);

                ExplainerConfig cCard = new ExplainerConfig(
                        "piano_sound_relax_lottie.json",
                        R.string.how_it_works,
                        R.string.concentration_sound_explainer_why_works,
                        0.5F,
                        0,
                        0,
                        null, null,
                        ContentPosition.NONE,
                        null, null, null, 3824);
                // The benefits card comes first and the how-it-works config second, which is the
                // order they appear under the model.
                Object[] richCardItemArray = new Object[]{
                        item, cCard
                };
                List smartCardList = kotlin.collections.CollectionsKt.listOf(richCardItemArray);

                // Mask 16 resets only the heading, so the two-item list is kept and the dialog
                // uses its RecyclerView layout with the model's title as heading.
                showWithDefaults(this, activity, themeId, model, smartCardList, 0, 16);
            }
        }
    }

    /**
     * Bit 8 of defaultsMask replaces the list with an empty one and bit 16 resets the heading to
     * 0; other bits have no effect here.
     */
    public static void showWithDefaults(FeatureExplainerLauncher launcher, BaseActivity activity, int themeId, ExplainerConfig model, List list,
                                        int headingRes, int defaultsMask) {
        if ((defaultsMask & 8) != 0) {
            list = EmptyList.INSTANCE;
        }
        if ((defaultsMask & 16) != 0) {
            headingRes = 0;
        }
        launcher.showExplainerDialog(activity, themeId, model, list, headingRes);
    }

    public final void showExplainerDialog(BaseActivity activity, int themeId, ExplainerConfig model, List<? extends Object> explainers, int headingRes) {
        // The dialog calls isEmpty on the list to pick its layout, so a null list would fail here.
        ExplainerDialogFragment2 explainerDialog = new ExplainerDialogFragment2(headingRes, model, explainers);
        ExplainerDialogFragment2.Companion companion = ExplainerDialogFragment2.FACTORY;
        Bundle bundle = new Bundle();
        // A theme of 0 is left out of the arguments rather than stored.
        if (themeId != 0) {
            bundle.putInt("theme_id", themeId);
        }
        explainerDialog.setArguments(bundle);
        explainerDialog.show(activity.getSupportFragmentManager(), "explainer");
    }
}
