/*
 * Runnable wrapper that calls a Kotlin no-argument function when run and does nothing if the
 * function is null.
 */
package app.image;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final Function0 endAction;

    public InvokeRunnable(Function0 endAction) {
        this.endAction = endAction;
    }

    @Override
    public final void run() {
        Function0 action = this.endAction;
        if (action != null) {
            Unit unit = (Unit) action.invoke();
        }
    }
}
