package app.screentime.overlay;

import android.view.View;

public final class ReminderOverlayHolder extends BaseWindowOverlay {
    public static final ReminderOverlayHolder instance = new ReminderOverlayHolder();

    /**
     * Null means no overlay view is held; RemoveOverlayCoroutine relies on this.
     */
    public static View overlayView;
    /** The overlay view on screen, or null. */
    public static View getOverlayView() { return overlayView; }
}
