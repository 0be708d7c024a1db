/*
 * Runs after the first PIN entry: shows the verify toast and sets the same keypad up again with a
 * verify prompt and a PinConfirmCallback that holds the first PIN. It reaches the dialog through
 * the PinSetupRef that posted it.
 */
package app.lock;

import app.model.LockPromptModel;
import app.ui.binding.NumberLockBinding;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class PinPromptRunnable implements Runnable {
    public final PinSetupDialog.PinSetupRef owner;
    public final String pin;

    public PinPromptRunnable(PinSetupDialog.PinSetupRef pinSetupRef, String str) {
        this.owner = pinSetupRef;
        this.pin = str;
    }

    @Override
    public final void run() {
        PinSetupDialog pinSetupDialog = this.owner.fragment;
        String str = this.pin;
        pinSetupDialog.showToast(R.string.verify_pin);
        NumberLockBinding numberLockBinding = pinSetupDialog.views;
        if (numberLockBinding != null) {
            // Null for the third argument means the verify step offers no reset action.
            numberLockBinding.keypad.setup(new LockPromptModel(R.drawable.ic_lock_filled_white_24dp, R.string.verify_pin), new PinConfirmCallback(pinSetupDialog, str), null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
    }
}
