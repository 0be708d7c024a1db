package app.model;

public final class HeaderItem extends HeaderState {

  public int repeatCount;

  /**
   * Each bit set in {@code mask} makes the matching argument take its default value.
   */
  public HeaderItem(int viewType, int repeatCount, String textStr, MarginModel marginModel, int mask) {
    super(viewType, (mask & 4) != 0 ? "" : textStr,
        (mask & 8) != 0 ? CompactMargin2.DEFAULT_MARGIN2 : marginModel, "");
    // repeatCount stays mutable, unlike the other fields, and defaults to 3.
    this.repeatCount = (mask & 2) != 0 ? 3 : repeatCount;
  }

  /** A heading of the text resource [viewType], with every other argument at its default. */
  public HeaderItem(int viewType) {
    this(viewType, 0, null, null, 14);
  }
}
