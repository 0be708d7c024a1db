/*
 * A hacks row with text, category and a favorite flag: isDismissible() is true only for 1, and
 * dismiss() flips 1 to 0 and any other value to 1.
 */
package app.alarm.data;

import app.ui.contract.Favouritable;

public final class Hack implements Favouritable {
    public Hack() {
    }

    public long id;

    public String hack = "";

    public String category = "";

    public int favorite;

    @Override
    public boolean isDismissible() {
        return favorite == 1;
    }

    @Override
    public void dismiss() {
        int current = this.favorite;
        this.favorite = current == 1 ? 0 : 1;
    }

    public final void setCategory(String str) {
        this.category = str;
    }

    public final void setHack(String str) {
        this.hack = str;
    }
}
