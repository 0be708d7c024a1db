/*
 * Pairs a required string id with a drawable resource and padding. It exposes itself through
 * SelectionHolder, with selected as the flag that hasSelection reports.
 */
package app.model;

import app.ui.contract.SelectionHolder;
import kotlin.jvm.internal.Intrinsics;

public final class IllustrationItem2 implements SelectionHolder {
    public final String contentId;
    public final int iconRes;
    public boolean selected;
    public final int padding;

    public IllustrationItem2(String iconId, int drawableId, int padding, int mask) {
        Intrinsics.checkNotNullParameter(iconId, "id");
        // Bit 4 of mask sets padding to 0. No other argument has a default, and selected starts
        // false.
        int paddingValue = (mask & 4) != 0 ? 0 : padding;
        this.contentId = iconId;
        this.iconRes = drawableId;
        this.padding = paddingValue;
    }

    @Override
    public Object getSelection() {
        return this;
    }

    @Override
    public boolean hasSelection() {
        return this.selected;
    }

    @Override
    public void clearSelection() {
        this.selected ^= true;
    }
}
