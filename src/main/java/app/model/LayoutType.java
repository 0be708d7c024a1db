/*
 * Enumerates the layout variants a list item can take; ActionSlide defaults to LAYOUT_1.
 */
package app.model;

public enum LayoutType {

    LAYOUT_1,
    LAYOUT_2,
    LAYOUT_3,
    LAYOUT_4,
    LAYOUT_5,
    LAYOUT_5_MID,
    LAYOUT_6,
    LAYOUT_7,
    STAT_CARD
}
