/*
 * A no-argument function that builds a new ImageOnlyOverlay. HabitBreakerOverlay hands it to a
 * lazy holder, so one overlay is created and then reused.
 */
package app.screentime.overlay;

public final class OverlayViewFactory extends kotlin.jvm.internal.Lambda<ImageOnlyOverlay> implements kotlin.jvm.functions.Function0<ImageOnlyOverlay> {
    public static final OverlayViewFactory INSTANCE = new OverlayViewFactory();

    public OverlayViewFactory() {
        super(0);
    }

    @Override
    public ImageOnlyOverlay invoke() {
        return new ImageOnlyOverlay();
    }
}
