package app.ui.callbacks;

public interface BackPressHandler {

    /**
     * Called on a back press; the boolean result reports the outcome to the caller.
     */
    boolean onBackPressed();

}
