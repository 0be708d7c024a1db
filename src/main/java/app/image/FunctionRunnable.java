package app.image;

import r1.p.a.a;

/**
 * A null action makes run do nothing.
 */
public final class FunctionRunnable implements Runnable {
    public final a action;

    public FunctionRunnable(a action) {
        this.action = action;
    }

    @Override
    public final void run() {
        a action = this.action;
        if (action != null) {
            action.invoke();
        }
    }
}
