/*
 * Holds the one shared margin that list items fall back to.
 */
package app.model;

/**
 * The margin list items take when none is given: 6dp above and below, 12dp at the sides.
 */
public final class MarginPresets {
    public static final MarginModel DEFAULT = CompactMargin.instance;
}
