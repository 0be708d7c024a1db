/*
 * Models an expandable list row with a heading, an optional click handler, and drawable resources
 * for a fill, a border and two chevrons. The constructor fills unset arguments from mask bits. It
 * passes ListItem a fixed weight of 0, ContentPosition.NONE, LAYOUT_1 and no payload, and keeps
 * its own fields locally.
 */
package app.model;

import in.goodapp.productivity.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IconTextContentModel extends ListItem {
    /**
     * Mutable, so the expanded state can change after construction while the other resource fields
     * keep their values.
     */
    public boolean expanded;
    public int fillBackgroundRes;
    public int borderBackgroundRes;
    public int chevronBottomRes;
    public int chevronRightRes;
    public final boolean clickable;

    public IconTextContentModel(int viewType, int subTypeId, String headingStr, Function1 onClick, int spanCount, boolean expanded, int fillBackgroundRes, int borderBackgroundRes, int chevronBottomRes, int chevronRightRes, boolean clickable, Margin margin, int mask) {
        // The bit layout here differs from ActionSlide: 4 is the heading, 8 onClick, 16 spanCount
        // and 2048 margin.
        super(viewType, subTypeId, (mask & 4) != 0 ? "" : headingStr, 0, ContentPosition.NONE, (mask & 8) != 0 ? null : onClick, LayoutType.LAYOUT_1, (mask & 16) != 0 ? 0 : spanCount, null, (mask & 2048) != 0 ? TextStyle.DEFAULT : margin);
        boolean expandedValue;
        int fillBackground;
        int borderBackground;
        int chevronBottom;
        int chevronRight;
        boolean clickableValue;
        // Bits 32 through 1024 default the local fields: expanded false, the four bundled
        // drawables, and clickable true. For example, mask 1056 (32 + 1024) gives expanded false
        // and clickable true, and keeps the passed resources.
        expandedValue = (mask & 32) != 0 ? false : expanded;
        fillBackground = (mask & 64) != 0 ? R.drawable.background_top_corners_with_border_fill_primary : fillBackgroundRes;
        borderBackground = (mask & 128) != 0 ? R.drawable.background_all_corners_with_light_border : borderBackgroundRes;
        chevronBottom = (mask & 256) != 0 ? R.drawable.chevron_bottom_text_2_black_24dp : chevronBottomRes;
        chevronRight = (mask & 512) != 0 ? R.drawable.chevron_right_text_2_black_24dp : chevronRightRes;
        clickableValue = (mask & 1024) != 0 ? true : clickable;
        // Only the heading and margin are null-checked. Both checks follow the superclass call and
        // use the same defaulting as the values passed to it.
        Intrinsics.checkNotNullParameter((mask & 4) != 0 ? "" : headingStr, "headingStr");
        Intrinsics.checkNotNullParameter((mask & 2048) != 0 ? TextStyle.DEFAULT : margin, "margin");
        this.expanded = expandedValue;
        this.fillBackgroundRes = fillBackground;
        this.borderBackgroundRes = borderBackground;
        this.chevronBottomRes = chevronBottom;
        this.chevronRightRes = chevronRight;
        this.clickable = clickableValue;
    }

    public boolean getClickable() { return this.clickable; }
    public boolean getExpanded() { return this.expanded; }
    public int getFillBackgroundRes() { return this.fillBackgroundRes; }
    public int getBorderBackgroundRes() { return this.borderBackgroundRes; }

    @Override
    public int getWeight() {
        if (this.expanded) {
            return this.chevronBottomRes;
        }
        return this.chevronRightRes;
    }
}
