/*
 * Acknowledgement callback for the quote dialog. Invoking it sets bit 9 in the quote fragment's
 * BooleanHelper and returns Unit. It throws UninitializedPropertyAccessException if the helper was
 * never set on the fragment.
 */
package app.facts.explainer;

import app.prefs.BooleanHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideExplainerFlagLambda extends Lambda implements kotlin.jvm.functions.Function0 {

    public final QuoteDialogFragment fragment;

    public HideExplainerFlagLambda(QuoteDialogFragment fragment) {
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
        booleanHelper.setBitValue(true, 9);
        return kotlin.Unit.INSTANCE;
    }
}
