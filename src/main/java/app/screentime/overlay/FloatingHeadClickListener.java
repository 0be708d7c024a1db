/*
 * Handles taps on the floating head: modes 0 and 1 both open the head's stored intent through
 * FloatingHeadOverlay.onHeadClicked, using the owning FloatingHeadNotification's context and
 * analytics. The owner must be of that type, or the cast throws.
 */
package app.screentime.overlay;

import android.view.View;

public final class FloatingHeadClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object isNew;

    public FloatingHeadClickListener(int mode, Object owner, Object isNew) {
        this.mode = mode;
        this.owner = owner;
        this.isNew = isNew;
    }

    @Override
    public final void onClick(View view) {
        FloatingHeadOverlay overlay = FloatingHeadOverlay.instance;
        int action = mode;
        if (action != 0) {
            // Any mode other than 0 or 1 throws a NullPointerException, since throwing null does
            // so.
            if (action != 1) throw null;
            FloatingHeadNotification notification = (FloatingHeadNotification) owner;
            FloatingHeadOverlay.onHeadClicked(overlay, notification.intent, notification.context, notification.analytics);
            return;
        }
        FloatingHeadNotification notification = (FloatingHeadNotification) owner;
        FloatingHeadOverlay.onHeadClicked(overlay, notification.intent, notification.context, notification.analytics);
    }
}
