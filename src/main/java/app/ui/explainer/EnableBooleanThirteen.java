/*
 * A no-argument callback that, each time it runs, sets index 13 of the given BooleanHelper to true
 * and returns Unit.
 */
package app.ui.explainer;

import app.prefs.BooleanHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableBooleanThirteen extends Lambda<Unit>
        implements Function0<Unit> {
    public final BooleanHelper helper;

    @Override
    public Unit invoke() {
        this.helper.setBitValue(true, 13);
        return Unit.INSTANCE;
    }

    public EnableBooleanThirteen(BooleanHelper helper) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.helper = helper;
    }
}
