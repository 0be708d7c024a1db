/*
 * Offers a single shared instance and declares no state.
 */
package app.model;

public final class SpacerItem {
    public static final SpacerItem INSTANCE = new SpacerItem();
}
