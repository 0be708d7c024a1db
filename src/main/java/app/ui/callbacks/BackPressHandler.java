package app.ui.callbacks;

public interface BackPressHandler {

    /**
     * Called on a back press; the boolean result reports the outcome to the caller.
     */
    boolean onBackPressed();

    /** Called once a back press was handled; nothing by default. */
    default void onBackPressHandled() {
    }

    /** Called when the handler is no longer asked about back presses; nothing by default. */
    default void onHandlerDetached() {
    }

}
