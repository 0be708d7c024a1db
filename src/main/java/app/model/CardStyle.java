package app.model;

import app.image.DrawableUtils;

/**
 * Shared margin preset: 12dp converted to pixels in the first and third positions, 0 in the
 * others.
 */
public final class CardStyle extends MarginModel {
    public static final CardStyle instance = new CardStyle();
    public static final CardStyle DEFAULT = instance;
    /** The accent and draggable cards keep the default margins. */
    public static final CardStyle ACCENT = instance;
    public static final CardStyle DRAGGABLE = instance;
    /** Plain cards (the pro screen's pitch cards) keep the default margins too. */
    public static final CardStyle PLAIN = instance;

    public CardStyle() {
        super(DrawableUtils.instance.dpToPx(12f), 0, DrawableUtils.instance.dpToPx(12f), 0);
    }
}
