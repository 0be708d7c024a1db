/*
 * Wraps the androidx biometric library for the app's locks. getStatus checks whether weak
 * biometrics can authenticate right now and picks the message to show. authenticate shows the
 * system prompt over a fragment and reports how it ended through a BackupResult callback. Both use
 * the same AUTHENTICATORS value, so the status shown matches what the prompt will accept. The
 * stored context is used only for the status check; the prompt takes its context from the fragment
 * it is given.
 */
package app.wellevex;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.image.BackupResult;
import app.image.ErrorResult;
import app.image.PreparationReady;
import in.goodapp.productivity.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The device's biometric (or device credential) check used by the privacy, journal and notes locks.
 */
public final class BiometricLockManager {
    /**
     * Only weak-class biometrics; the device credential is not among them, which is why the prompt
     * below must carry a negative button.
     */
    private static final int AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_WEAK;
    public final Context context;

    public BiometricLockManager(Context context) {
        this.context = context;
    }

    /**
     * First: whether biometrics can be used now; second: the text telling the user so.
     */
    public final Pair<Boolean, Integer> getStatus() {
        // canAuthenticate returns a status code, and anything other than success (no hardware,
        // nothing enrolled, and so on) counts as not ready and yields lock_not_configured.
        boolean ready = BiometricManager.from(context).canAuthenticate(AUTHENTICATORS) == BiometricManager.BIOMETRIC_SUCCESS;
        return new Pair<>(ready, ready ? R.string.please_authenticate_to_use_app : R.string.lock_not_configured);
    }

    /**
     * Shows the system prompt over the fragment. The callback gets PreparationReady when the user
     * authenticated, an ErrorResult when the prompt ended with an error; failed attempts keep the
     * prompt open.
     */
    public final void authenticate(Fragment fragment, int titleRes, Function1<? super BackupResult, Unit> callback) {
        // Callbacks run on the main executor, so the callback may touch views directly.
        BiometricPrompt prompt = new BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        callback.invoke(PreparationReady.instance);
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // Also reached when the user taps the cancel button (the negative-button
                        // error code), so a cancel arrives as an ErrorResult; errorCode lets
                        // callers tell it from a real error.
                        callback.invoke(new ErrorResult(String.valueOf(errString), errorCode));
                    }
                });
        // The library requires negative button text when the device credential is not allowed;
        // build() throws without it.
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(fragment.getString(titleRes))
                .setNegativeButtonText(fragment.getString(R.string.cancel))
                .setAllowedAuthenticators(AUTHENTICATORS)
                .build();
        prompt.authenticate(info);
    }
}
