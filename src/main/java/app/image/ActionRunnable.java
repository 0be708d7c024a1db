package app.image;

import r1.p.a.a;

/**
 * A null action makes run do nothing.
 */
public final class ActionRunnable implements Runnable {
    public final a action;

    public ActionRunnable(a action) {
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
