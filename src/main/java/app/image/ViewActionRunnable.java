package app.image;

import android.view.View;

/**
 * Runs the action with the view this runnable was built with.
 */
public final class ViewActionRunnable implements Runnable {
    public final r1.p.a.l action;
    public final View view;

    public ViewActionRunnable(View view, r1.p.a.l action) {
        this.view = view;
        this.action = action;
    }

    public final void run() {
        this.action.invoke(this.view);
    }
}
