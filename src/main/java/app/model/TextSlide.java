package app.model;

public final class TextSlide extends HeaderState {

  public final LayoutType layoutType;
  public final int maxLines;

  /**
   * Each bit set in {@code mask} makes the matching argument take its default value.
   */
  public TextSlide(int viewType, String textStr, LayoutType layoutType, MarginModel marginModel,
      String textStrHtml, int maxLines, int mask) {
    // Bit 1 is never tested, so viewType is always used as given. Mask 6 blanks textStr and picks
    // LAYOUT_1.
    super(viewType, (mask & 2) != 0 ? "" : textStr,
        (mask & 8) != 0 ? DefaultMargin.DEFAULT_MARGIN : marginModel,
        (mask & 16) != 0 ? "" : textStrHtml);
    this.layoutType = (mask & 4) != 0 ? LayoutType.LAYOUT_1 : layoutType;
    this.maxLines = (mask & 32) != 0 ? 0 : maxLines;
  }
}
