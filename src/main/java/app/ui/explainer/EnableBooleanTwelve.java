/*
 * A no-argument callback that, on every run, sets index 12 of the given BooleanHelper to true and
 * returns Unit.
 */
package app.ui.explainer;

import app.prefs.BooleanHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableBooleanTwelve extends Lambda<Unit>
        implements Function0<Unit> {
    public final BooleanHelper helper;

    @Override
    public Unit invoke() {
        this.helper.setBitValue(true, 12);
        return Unit.INSTANCE;
    }

    public EnableBooleanTwelve(BooleanHelper helper) {
        // Arity 0: invoke has no parameters.
        super(0);
        this.helper = helper;
    }
}
