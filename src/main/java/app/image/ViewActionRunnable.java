/*
 * Runs a one-argument function on a fixed view; the action must be non-null, since run calls it
 * directly.
 */
package app.image;

import android.view.View;

public final class ViewActionRunnable implements Runnable {
    public final kotlin.jvm.functions.Function1 action;
    public final View view;

    public ViewActionRunnable(View view, kotlin.jvm.functions.Function1 action) {
        this.view = view;
        this.action = action;
    }

    public final void run() {
        this.action.invoke(this.view);
    }
}
