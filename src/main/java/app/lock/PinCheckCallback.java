/*
 * Compares a code typed on the keypad with the number lock dialog's stored value. A match sets
 * RESULT_MATCHED and posts a DismissRunnable on the keypad, which closes the dialog 300 ms later.
 * A mismatch raises the attempt counter, closes the dialog at once when it reaches 10, and shows a
 * mismatch toast.
 */
package app.lock;

import app.wellevex.AuthResult2;
import app.ui.binding.NumberLockBinding;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinCheckCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final NumberLockDialogFragment owner;

    public PinCheckCallback(NumberLockDialogFragment numberLockDialogFragment) {
        super(1);
        this.owner = numberLockDialogFragment;
    }

    @Override
    public Unit invoke(String obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        String str2 = this.owner.value;
        if (str2 != null) {
            if (Intrinsics.areEqual(str, str2)) {
                NumberLockDialogFragment numberLockDialogFragment = this.owner;
                numberLockDialogFragment.result = AuthResult2.RESULT_MATCHED;
                NumberLockBinding numberLockBinding = numberLockDialogFragment.views;
                if (numberLockBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("views");
                    throw null;
                }
                // result is already RESULT_MATCHED when the delayed close runs, so the dialog's
                // onDestroy reports the match.
                numberLockBinding.keypad.postDelayed(new DismissRunnable(this), 300L);
            } else {
                NumberLockDialogFragment numberLockDialogFragment2 = this.owner;
                int i = numberLockDialogFragment2.attempts + 1;
                // On the tenth wrong code, attempts goes from 9 to 10 and the dialog closes with
                // result untouched, so it reports the value it already held, RESULT_FAILED by
                // default; the toast still shows.
                numberLockDialogFragment2.attempts = i;
                // Close the dialog after too many wrong entries
                if (i >= 10) {
                    numberLockDialogFragment2.dismissInternal(false, false);
                }
                this.owner.showToast(R.string.pin_does_not_match);
            }
            return Unit.INSTANCE;
        }
        // A null stored value throws before any comparison.
        Intrinsics.throwUninitializedPropertyAccessException("value");
        throw null;
    }
}
