/*
 * Opens the feature explainer for the concentration sound feature. It is used as the action of the
 * rich card in the dialog header. It reads the fragment's activity and its injected booleanHelper
 * and explainerModelFactory at click time, and hands them to FeatureExplainerLauncher.
 */
package app.concentration.sound;

import app.prefs.BooleanHelper;
import app.ui.explainer.ExplainerFactory;
import app.ui.explainer.FeatureExplainerLauncher;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.Objects;

public final class ExplainerLauncher extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    public final ConcentrationSoundDialogFragment fragment;

    public ExplainerLauncher(ConcentrationSoundDialogFragment concentrationSoundDialogFragment) {
        super(1);
        this.fragment = concentrationSoundDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(BaseActivity baseActivity) {
        invoke2(baseActivity);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The activity passed in is not used. The fragment's own base activity is read instead.
     */
    public final void invoke2(BaseActivity baseActivity) {
        ConcentrationSoundDialogFragment concentrationSoundDialogFragment = this.fragment;
        // It throws NullPointerException if the listener was built with a null fragment.
        Objects.requireNonNull(concentrationSoundDialogFragment);
        FeatureExplainerLauncher featureExplainerLauncher = FeatureExplainerLauncher.INSTANCE;
        FEATURES features = FEATURES.CONCENTRATION_SOUND_FEATURE;
        BaseActivity activity = concentrationSoundDialogFragment.getBaseActivity();
        BooleanHelper booleanHelper = concentrationSoundDialogFragment.booleanHelper;
        // The fields are read on each click, so they must have been injected by then. Otherwise
        // the throw helper raises an uninitialized-property exception, and the throw null after it
        // is never reached.
        if (booleanHelper == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
            throw null;
        }
        ExplainerFactory explainerFactory = concentrationSoundDialogFragment.explainerModelFactory;
        if (explainerFactory == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("explainerModelFactory");
            throw null;
        }
        featureExplainerLauncher.showFeatureExplainer(features, activity, booleanHelper, explainerFactory);
    }
}
