/*
 * Runnable that first runs the optional end action, then animates the view's alpha from its
 * current value to fully opaque over 300 ms.
 */
package app.image;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FadeInRunnable implements Runnable {
    public final View view;
    public final Function0 endAction;

    public FadeInRunnable(View view, Function0 endAction) {
        this.view = view;
        this.endAction = endAction;
    }

    @Override
    public final void run() {
        Function0 action = this.endAction;
        if (action != null) {
            Unit unit = (Unit) action.invoke();
        }
        this.view.animate().alpha(1.0f).setDuration(300L).start();
    }
}
