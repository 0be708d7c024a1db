/*
 * An id and name with a selected flag: isDismissible() is true only for 1, dismiss() flips 1 to 0
 * and anything else to 1, and getText returns name.
 */
package app.alarm.data;

import app.ui.contract.Favouritable;

public final class SelectableItem implements Favouritable {

    public long id;
    public int selected;
    public String name = "";

    @Override
    public boolean isDismissible() {
        return selected == 1;
    }

    @Override
    public void dismiss() {
        selected = selected == 1 ? 0 : 1;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * The affirmation's text, as notifications show it.
     */
    public final String getText() {
        return name;
    }
}
