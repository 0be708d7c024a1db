/*
 * Exposes one shared instance with no members beyond it.
 */
package app.model;

public final class SpacingDefaults {
    public static final SpacingDefaults INSTANCE = new SpacingDefaults();
}
