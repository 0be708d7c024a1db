/*
 * Wraps a zero-argument function, calls it and returns Unit no matter what it returned.
 */
package app.intervaltimer.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0 action;

    public InvokeCallbackAction(Function0 action) {
        super(0);
        this.action = action;
    }

    @Override
    public Unit invoke() {
        // Any exception from the wrapped function propagates to the caller.
        action.invoke();
        return Unit.INSTANCE;
    }
}
