/*
 * Overlay for one full-screen image, whose view is kept in overlayView while it is shown.
 */
package app.screentime.overlay;

import android.view.View;

@SuppressWarnings("NullableProblems")
public final class ImageOnlyOverlay extends BaseWindowOverlay {
    public View overlayView;
}
