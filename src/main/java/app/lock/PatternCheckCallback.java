/*
 * Checks a drawn pattern against the pattern dialog's stored value. A match records RESULT_MATCHED
 * and closes the dialog at once. A mismatch counts the attempt, closes the dialog on the tenth
 * failure without setting a result, and shows a mismatch toast each time.
 */
package app.lock;

import app.wellevex.AuthResult2;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PatternCheckCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final PatternLockDialog owner;

    public PatternCheckCallback(PatternLockDialog patternLockDialog) {
        super(1);
        this.owner = patternLockDialog;
    }

    @Override
    public Unit invoke(String obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        String str2 = this.owner.value;
        if (str2 != null) {
            // Exact string equality. With attempts at 9, one more wrong pattern makes it 10,
            // dismisses the dialog and still shows the toast.
            if (Intrinsics.areEqual(str, str2)) {
                PatternLockDialog patternLockDialog = this.owner;
                patternLockDialog.result = AuthResult2.RESULT_MATCHED;
                patternLockDialog.dismissInternal(false, false);
            } else {
                PatternLockDialog patternLockDialog2 = this.owner;
                int i = patternLockDialog2.attempts + 1;
                patternLockDialog2.attempts = i;
                // Close the dialog after too many wrong entries
                if (i >= 10) {
                    patternLockDialog2.dismissInternal(false, false);
                }
                this.owner.showToast(R.string.pattern_does_not_match);
            }
            return Unit.INSTANCE;
        }
        // A null stored value throws instead of being compared.
        Intrinsics.throwUninitializedPropertyAccessException("value");
        throw null;
    }
}
