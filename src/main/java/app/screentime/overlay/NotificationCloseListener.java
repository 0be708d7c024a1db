/*
 * Handles the close button of the reminder overlay: when a reminder view exists, it launches that
 * view's removal on the main dispatcher in the global scope; otherwise it does nothing.
 */
package app.screentime.overlay;

import android.view.View;

import app.base.CoroutineUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class NotificationCloseListener implements View.OnClickListener {
    /**
     * The listener holds no state, so one shared instance serves every overlay.
     */
    public static final NotificationCloseListener INSTANCE = new NotificationCloseListener();

    @Override
    public final void onClick(View view) {
        if (ReminderOverlayHolder.overlayView != null) {
            GlobalScope scope = GlobalScope.INSTANCE;
            CoroutineUtils.launch(scope, Dispatchers.getMain(), null, new RemoveOverlayCoroutine(null), 2, null);
        }
    }
}
