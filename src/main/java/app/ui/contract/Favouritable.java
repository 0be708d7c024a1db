package app.ui.contract;

/**
 * __setFavourite takes no argument, so the caller never passes in the new favourite state.
 */
public interface Favouritable {
    boolean __getFavourite();
    void __setFavourite();
}
