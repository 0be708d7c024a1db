package app.screentime.overlay;

/**
 * Builds a new ImageOnlyOverlay on each invoke; used by viewHolderLazy.
 */
public final class OverlayViewFactory extends r1.p.b.k implements r1.p.a.a<ImageOnlyOverlay> {
    public static final OverlayViewFactory INSTANCE = new OverlayViewFactory();

    public OverlayViewFactory() {
        super(0);
    }

    @Override
    public ImageOnlyOverlay invoke() {
        return new ImageOnlyOverlay();
    }
}
