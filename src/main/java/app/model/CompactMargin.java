/*
 * Fixed margin preset whose first and third constructor arguments are 6 dp and second and fourth
 * are 12 dp, converted to pixels.
 */
package app.model;

import app.image.DrawableUtils;

public final class CompactMargin extends MarginModel {
    public static final CompactMargin instance = new CompactMargin();

    public CompactMargin() {
        super(
            DrawableUtils.instance.dpToPx(6f),
            DrawableUtils.instance.dpToPx(12f),
            DrawableUtils.instance.dpToPx(6f),
            DrawableUtils.instance.dpToPx(12f)
        );
    }
}
