/*
 * Bound reset hook for the number lock dialog, passed to the keypad only when the dialog is
 * cancellable. Invoking it sets the result to RESET and dismisses, so onDestroy reports RESET to
 * the listener.
 */
package app.lock;

import app.wellevex.AuthResult2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ResetFunction extends FunctionReferenceImpl implements Function0 {
    public ResetFunction(NumberLockDialogFragment numberLockDialogFragment) {
        super(0, numberLockDialogFragment, NumberLockDialogFragment.class, "reset", "reset()V", 0);
    }

    @Override
    public Unit invoke() {
        NumberLockDialogFragment numberLockDialogFragment = (NumberLockDialogFragment) this.receiver;
        numberLockDialogFragment.result = AuthResult2.RESET;
        numberLockDialogFragment.dismissInternal(false, false);
        return Unit.INSTANCE;
    }
}
