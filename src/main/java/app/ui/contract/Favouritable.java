package app.ui.contract;

/**
 * dismiss takes no argument: it flips the favourite state, so the caller never passes in the new state.
 */
public interface Favouritable {
    boolean isDismissible();
    void dismiss();

    /** Whether the item is a favourite, which is what isDismissible reports. */
    default boolean isFavourite() {
        return isDismissible();
    }

    /** Flips the favourite state. */
    default void toggleFavourite() {
        dismiss();
    }
}
