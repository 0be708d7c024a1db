package unnamed;

import app.lock.PinConfirmCallback;

/**
 * The step after the PIN confirmation: kind 0 (the PIN matched and is stored on the dialog) closes
 * the setup dialog, whose onDestroy hands the PIN to the listener; kind 1 (mismatch) starts the
 * setup over from the first entry.
 */
public final class PinSetupStepRunnable implements Runnable {
    public final int kind;
    public final PinConfirmCallback callback;

    public PinSetupStepRunnable(int kind, PinConfirmCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            this.callback.owner.dismissAllowingStateLoss();
        } else {
            this.callback.owner.showPinSetup();
        }
    }
}
