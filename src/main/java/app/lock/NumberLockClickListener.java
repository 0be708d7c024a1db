/*
 * Handles clicks on the lock type cards. A click either starts biometric authentication or builds
 * a pattern or PIN setup dialog, wires it to a setter that reports back to the app lock fragment,
 * and shows it in the fragment's theme.
 */
package app.lock;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.FeatureDialogFragment;

/**
 * The lock type cards of the app lock screen. kind 0 sets up a pattern, kind 1 a number PIN, and
 * kind 2 asks for the fingerprint before biometric lock is chosen.
 */
public final class NumberLockClickListener implements View.OnClickListener {
    public final int kind;
    public final AppWelleVexFragment fragment;

    public NumberLockClickListener(int kind, AppWelleVexFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Returns early, so no setup dialog is built for biometrics.
        if (kind == 2) {
            AppWelleVexFragment.authenticateBiometric(fragment);
            return;
        }
        FeatureDialogFragment dialog;
        // Any kind other than 0 or 2, for example 5, gets the PIN dialog, the same as kind 1.
        if (kind == 0) {
            PatternSetupDialog patternDialog = new PatternSetupDialog();
            patternDialog.listener = new PatternLockSetter(fragment);
            dialog = patternDialog;
        } else {
            PinSetupDialog pinDialog = new PinSetupDialog();
            pinDialog.listener = new NumberLockSetter(fragment);
            dialog = pinDialog;
        }
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        FragmentActivity activity = fragment.requireActivity();
        Bundle bundle = new Bundle();
        bundle.putInt("theme_id", fragment.getThemeId());
        dialog.setArguments(bundle);
        // Both setup dialogs are shown under the same tag "NumberLockDialogFragment".
        dialog.show(activity.getSupportFragmentManager(), "NumberLockDialogFragment");
    }
}
