/*
 * Margin with zero in the first and third slots and 8 dp, converted to pixels once at class load,
 * in the other two.
 */
package app.model;

import app.image.DrawableUtils;

public final class CompactMargin2 extends MarginModel {

  public static final CompactMargin2 DEFAULT_MARGIN2 = new CompactMargin2();

  public CompactMargin2() {
    super(0, DrawableUtils.instance.dpToPx(8.0f), 0, DrawableUtils.instance.dpToPx(8.0f));
  }
}
