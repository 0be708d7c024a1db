/*
 * Grid settings (columns, rows, spacing, padding, offset) on top of a HeaderState, which receives
 * empty strings for its two string arguments.
 */
package app.model;

public final class GridContentModel extends HeaderState {

  public final int columns;
  public final int rows;
  public final int spacing;
  public final int padding;
  public final int offset;

  /**
   * Each bit set in {@code mask} makes the matching argument take its default value.
   */
  public GridContentModel(int viewType, int columns, int rows, int spacing, int padding, int offset,
      MarginModel marginModel, int mask) {
    // Mask 64 swaps in DefaultMargin.DEFAULT_MARGIN. Bits 4 to 32 zero rows, spacing, padding and
    // offset, while columns is always kept.
    super(viewType, "", (mask & 64) != 0 ? DefaultMargin.DEFAULT_MARGIN : marginModel, "");
    this.columns = columns;
    this.rows = (mask & 4) != 0 ? 0 : rows;
    this.spacing = (mask & 8) != 0 ? 0 : spacing;
    this.padding = (mask & 16) != 0 ? 0 : padding;
    this.offset = (mask & 32) != 0 ? 0 : offset;
  }
}
