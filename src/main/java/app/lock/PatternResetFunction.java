/*
 * Bound reset hook for the pattern dialog: invoking it sets the dialog's result to RESET and
 * dismisses it without allowing state loss.
 */
package app.lock;

import app.wellevex.AuthResult2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PatternResetFunction extends FunctionReferenceImpl implements Function0 {
    public PatternResetFunction(PatternLockDialog patternLockDialog) {
        super(0, patternLockDialog, PatternLockDialog.class, "reset", "reset()V", 0);
    }

    @Override
    public Unit invoke() {
        // The receiver is the dialog given to the constructor.
        PatternLockDialog patternLockDialog = (PatternLockDialog) this.receiver;
        patternLockDialog.result = AuthResult2.RESET;
        patternLockDialog.dismissInternal(false, false);
        return Unit.INSTANCE;
    }
}
