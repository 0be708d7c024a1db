/*
 * Records the explainer tip as seen by setting bit 25 through the dialog's BooleanHelper, the same
 * bit SoldeFenDialog.onViewCreated checks before it shows the explainer, so the explainer stops
 * appearing once this has run.
 */
package app.soldefen.dialog;

import app.prefs.BooleanHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarkTipSeenAction extends Lambda implements Function0 {
    public final SoldeFenDialog dialog;

    public MarkTipSeenAction(SoldeFenDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        BooleanHelper booleanHelper = this.dialog.booleanHelper;
        if (booleanHelper != null) {
            booleanHelper.setBitValue(true, 25);
        } else {
            // Reached only if injection has not filled booleanHelper; the helper throws, so the
            // throw below never runs.
            Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
