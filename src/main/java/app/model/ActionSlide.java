/*
 * Builds a list item whose optional arguments fall back to defaults chosen by bits of mask. It
 * then hands every value to ListItem and rejects a null heading, presentation, layout type or
 * margin.
 */
package app.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSlide extends ListItem {

    public ActionSlide(int viewType,
                       int subTypeId,
                       String headingStr,
                       int weight,
                       ContentPosition presentation,
                       Function1 onClick,
                       LayoutType layoutType,
                       int spanCount,
                       Object payload,
                       Margin margin,
                       int mask) {
        // Bits 4 through 512 each replace one argument in order. For example, mask 132 (4 + 128)
        // gives an empty heading and spanCount 0, while the rest pass through. No bit is checked
        // for viewType or subTypeId, so they pass through unchanged.
        super(viewType,
                subTypeId,
                (mask & 4) != 0 ? "" : headingStr,
                (mask & 8) != 0 ? 0 : weight,
                (mask & 16) != 0 ? ContentPosition.CONTENT : presentation,
                (mask & 32) != 0 ? null : onClick,
                (mask & 64) != 0 ? LayoutType.LAYOUT_1 : layoutType,
                (mask & 128) != 0 ? 0 : spanCount,
                (mask & 256) != 0 ? null : payload,
                (mask & 512) != 0 ? TextStyle.DEFAULT : margin);
        // These checks repeat the same defaulting, so a null argument whose bit is clear throws
        // here. They run only after the superclass constructor has received the values.
        Intrinsics.checkNotNullParameter((mask & 4) != 0 ? "" : headingStr, "headingStr");
        Intrinsics.checkNotNullParameter((mask & 16) != 0 ? ContentPosition.CONTENT : presentation, "presentation");
        Intrinsics.checkNotNullParameter((mask & 64) != 0 ? LayoutType.LAYOUT_1 : layoutType, "layoutType");
        Intrinsics.checkNotNullParameter((mask & 512) != 0 ? TextStyle.DEFAULT : margin, "margin");
    }
}
