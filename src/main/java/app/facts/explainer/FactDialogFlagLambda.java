/*
 * Acknowledgement callback for the facts explainer. Invoking it sets bit 8 in the fragment's
 * BooleanHelper, which onViewCreated checks so the explainer is not shown again. It throws
 * UninitializedPropertyAccessException if the helper was never set.
 */
package app.facts.explainer;

import app.prefs.BooleanHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactDialogFlagLambda extends Lambda implements kotlin.jvm.functions.Function0 {

    public final FactDialogFragment fragment;

    public FactDialogFlagLambda(FactDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BooleanHelper booleanHelper = fragment.booleanHelper;
        if (booleanHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
            throw null;
        }
        booleanHelper.setBitValue(true, 8);
        return kotlin.Unit.INSTANCE;
    }
}
