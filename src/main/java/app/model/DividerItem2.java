/*
 * Exposes a single shared instance with no fields or methods.
 */
package app.model;

public final class DividerItem2 {
    public static final DividerItem2 INSTANCE = new DividerItem2();
}
