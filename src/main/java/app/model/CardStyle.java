package app.model;

import app.image.DrawableUtils;

/**
 * Shared margin preset: 12dp converted to pixels in the first and third positions, 0 in the
 * others.
 */
public final class CardStyle extends MarginModel {
    public static final CardStyle instance = new CardStyle();

    public CardStyle() {
        super(DrawableUtils.instance.dpToPx(12f), 0, DrawableUtils.instance.dpToPx(12f), 0);
    }
}
