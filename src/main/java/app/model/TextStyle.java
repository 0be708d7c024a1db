package app.model;

import app.image.DrawableUtils;

/**
 * 12dp top and bottom, 8dp start and end, converted once at class load.
 */
public final class TextStyle extends MarginModel {
    public static final TextStyle DEFAULT = new TextStyle();
    /** Accent text keeps the default margins. */
    public static final TextStyle ACCENT = DEFAULT;
    /** Warning text keeps the default margins. */
    public static final TextStyle WARNING = DEFAULT;
    /** Big header text keeps the default margins. */
    public static final TextStyle BIG = DEFAULT;

    public TextStyle() {
        super(DrawableUtils.instance.dpToPx(12.0f), DrawableUtils.instance.dpToPx(8.0f), DrawableUtils.instance.dpToPx(12.0f), DrawableUtils.instance.dpToPx(8.0f));
    }
}
