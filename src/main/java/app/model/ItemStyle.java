/*
 * Margin preset that applies the same 12 dp inset, converted to pixels, on every side.
 */
package app.model;

import app.image.DrawableUtils;

public final class ItemStyle extends Margin {
    public static final ItemStyle DEFAULT = new ItemStyle();

    public ItemStyle() {
        super(DrawableUtils.instance.dpToPx(12.0f), DrawableUtils.instance.dpToPx(12.0f), DrawableUtils.instance.dpToPx(12.0f), DrawableUtils.instance.dpToPx(12.0f));
    }
}
