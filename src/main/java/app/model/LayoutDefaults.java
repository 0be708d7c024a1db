/*
 * Provides one shared instance with no fields or methods.
 */
package app.model;

public final class LayoutDefaults {
    public static final LayoutDefaults INSTANCE = new LayoutDefaults();
}
