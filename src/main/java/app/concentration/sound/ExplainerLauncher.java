package app.concentration.sound;

import app.prefs.BooleanHelper;
import app.ui.explainer.ExplainerFactory;
import app.ui.explainer.FeatureExplainerLauncher;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.Objects;

/**
 * Opens the feature explainer for concentration sound from the header card.
 */
public final class ExplainerLauncher extends r1.p.b.k implements r1.p.a.l<BaseActivity, r1.k> {
    public final ConcentrationSoundDialogFragment this$0;

    public ExplainerLauncher(ConcentrationSoundDialogFragment concentrationSoundDialogFragment) {
        super(1);
        this.this$0 = concentrationSoundDialogFragment;
    }

    @Override // r1.p.a.l
    public r1.k invoke(BaseActivity baseActivity) {
        invoke2(baseActivity);
        return r1.k.a;
    }

    public final void invoke2(BaseActivity baseActivity) {
        ConcentrationSoundDialogFragment concentrationSoundDialogFragment = this.this$0;
        int flags = ConcentrationSoundDialogFragment.defaultFlags;
        Objects.requireNonNull(concentrationSoundDialogFragment);
        FeatureExplainerLauncher featureExplainerLauncher = FeatureExplainerLauncher.INSTANCE;
        FEATURES features = FEATURES.CONCENTRATION_SOUND_FEATURE;
        BaseActivity activity = concentrationSoundDialogFragment.getBaseActivity();
        BooleanHelper booleanHelper = concentrationSoundDialogFragment.booleanHelper;
        // Both helpers are injected fields. If either is still null this throws before anything is
        // launched, so injection must happen first.
        if (booleanHelper == null) {
            r1.p.b.j.k("booleanHelper");
            throw null;
        }
        ExplainerFactory explainerFactory = concentrationSoundDialogFragment.explainerModelFactory;
        if (explainerFactory == null) {
            r1.p.b.j.k("explainerModelFactory");
            throw null;
        }
        featureExplainerLauncher.launch(features, activity, booleanHelper, explainerFactory);
    }
}
