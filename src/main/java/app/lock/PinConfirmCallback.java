/*
 * Second step of PIN setup: compares the re-entered code with the first one. A match stores the
 * PIN on the setup dialog and schedules a PinSetupStepRunnable with mode 0 after 300 ms. A
 * mismatch shows a toast and schedules mode 1 after 400 ms. Both branches post once, at the end,
 * on the dialog's keypad.
 */
package app.lock;

import android.widget.FrameLayout;

import app.ui.binding.NumberLockBinding;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.PinSetupStepRunnable;

public final class PinConfirmCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final PinSetupDialog owner;
    public final String pin;

    public PinConfirmCallback(PinSetupDialog pinSetupDialog, String str) {
        super(1);
        this.owner = pinSetupDialog;
        this.pin = str;
    }

    @Override
    public Unit invoke(String obj) {
        FrameLayout frameLayout;
        PinSetupStepRunnable dismissRunnable;
        long j;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        if (Intrinsics.areEqual(str, this.pin)) {
            PinSetupDialog pinSetupDialog = this.owner;
            // With pin stored here, the setup dialog's onDestroy hands it to its listener whenever
            // the dialog closes afterwards.
            pinSetupDialog.pin = this.pin;
            NumberLockBinding numberLockBinding = pinSetupDialog.views;
            if (numberLockBinding != null) {
                frameLayout = numberLockBinding.keypad;
                dismissRunnable = new PinSetupStepRunnable(0, this);
                j = 300L;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("views");
                throw null;
            }
        } else {
            this.owner.showToast(R.string.pin_does_not_match);
            // viewsOf throws like the match branch if the binding is missing.
            frameLayout = PinSetupDialog.viewsOf(this.owner).keypad;
            dismissRunnable = new PinSetupStepRunnable(1, this);
            j = 400L;
        }
        frameLayout.postDelayed(dismissRunnable, j);
        return Unit.INSTANCE;
    }
}
