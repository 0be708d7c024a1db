package app.facts.explainer;

import app.prefs.BooleanHelper;

import r1.p.b.j;
import r1.p.b.k;

/**
 * Runs when the facts explainer is acknowledged. It sets bit 8, so onViewCreated skips the
 * explainer on later visits.
 */
public final class FactDialogFlagLambda extends k implements r1.p.a.a<r1.k> {

    public final FactDialogFragment fragment;

    public FactDialogFlagLambda(FactDialogFragment fragment) {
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
        booleanHelper.setBitValue(true, 8);
        return r1.k.a;
    }
}
