/*
 * Computes DrawableUtils' icon size once for its lazy delegate: 24 dp in pixels. DrawableUtils'
 * context must be set before the first read.
 */
package app.image;

public final class DrawableUtils$IconSizeProvider extends kotlin.jvm.internal.Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
    public static final DrawableUtils$IconSizeProvider instance = new DrawableUtils$IconSizeProvider();

    public DrawableUtils$IconSizeProvider() {
        super(0);
    }

    @Override
    public Integer invoke() {
        DrawableUtils drawableUtils = DrawableUtils.instance;
        return drawableUtils.dpToPx(24.0f);
    }
}
