package app.facts.explainer;

import app.prefs.BooleanHelper;

import r1.p.b.j;
import r1.p.b.k;

/**
 * Callback for the quote dialog that sets bit 9. The helper must already be injected when this
 * runs.
 */
public final class HideExplainerFlagLambda extends k implements r1.p.a.a<r1.k> {

    public final QuoteDialogFragment fragment;

    public HideExplainerFlagLambda(QuoteDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BooleanHelper booleanHelper = fragment.booleanHelper;
        if (booleanHelper == null) {
            j.k("booleanHelper");
            throw null;
        }
        booleanHelper.setBitValue(true, 9);
        return r1.k.a;
    }
}
