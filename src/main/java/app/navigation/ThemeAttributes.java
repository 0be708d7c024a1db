/*
 * Holds a fixed table of attribute resource ids, exposed as a public static array for other code
 * to read.
 */
package app.navigation;

public final class ThemeAttributes {
    final public static int[] THEME_ATTRS = new int[]{
            2130968633,
            2130968839,
            2130968880,
            2130968881,
            2130968882,
            2130968883,
            2130968884,
            2130969023,
            2130969218,
            2130969245,
            2130969247,
            2130969420,
            2130969423,
            2130969438,
            2130969519
    };
}
