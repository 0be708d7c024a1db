/*
 * Builds an explainer from a fixed config (the lottie animation, the parental lock title, the lock
 * mode explanation and an OK button). It shows the explainer through the owning dialog's activity
 * fragment manager, using that dialog's theme.
 */
package app.reset;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.explainer.ExplainerDialogFragment2;
import app.model.ExplainerConfig;

import in.goodapp.productivity.R;

import kotlin.collections.EmptyList;

/**
 * Click listener that opens an explainer telling the user what lock mode does.
 */
public final class LockInfoClickListener implements View.OnClickListener {
    public final AppBlockStrictModeDialog fragment;

    public LockInfoClickListener(AppBlockStrictModeDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getBaseActivity();
        int themeId = fragment.getThemeId();
        ExplainerConfig config = new ExplainerConfig("privacy_lock_shield_lottie.json", R.string.parental_lock,
                R.string.what_is_lock_mode_explanation, 1.5f, 0, R.string.ok, null, null, null, null, null, null, 4048);
        EmptyList explainers = null;
        // 0x18 & 8 is 8, which is not zero, so this test always passes and the explainer list is
        // always EmptyList.INSTANCE.
        if ((0x18 & 8) != 0) {
            explainers = EmptyList.INSTANCE;
        }
        int defaultMask = 0x18 & 0x10;
        ExplainerDialogFragment2 explainer = new ExplainerDialogFragment2(0, config, explainers);
        ExplainerDialogFragment2.Companion companion = ExplainerDialogFragment2.FACTORY;
        Bundle bundle = new Bundle();
        // A theme id of 0 adds no theme_id argument and leaves the bundle empty; any other id is
        // passed through.
        if (themeId != 0) {
            bundle.putInt("theme_id", themeId);
        }
        explainer.setArguments(bundle);
        explainer.show(activity.getSupportFragmentManager(), "explainer");
    }
}
