/*
 * A click listener for the dialog heading that dismisses the concentration sound dialog through
 * the fragment's dismissFromActivity.
 */
package app.concentration.sound;

import android.view.View;

import app.ui.dialog.FeatureDialogFragment;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final ConcentrationSoundDialogFragment fragment;

    public DialogCloseClickListener(ConcentrationSoundDialogFragment concentrationSoundDialogFragment) {
        this.fragment = concentrationSoundDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        FeatureDialogFragment featureDialogFragment = this.fragment;
        featureDialogFragment.dismissFromActivity();
    }
}
