/*
 * Margin of 12 dp in the first three slots and 0 in the last, converted to pixels once at class
 * load. DEFAULT is the same instance.
 */
package app.model;

import app.image.DrawableUtils;

public final class MediumMargin extends MarginModel {

  public static final MediumMargin DEFAULT_MARGIN = new MediumMargin();
  public static final MediumMargin DEFAULT = DEFAULT_MARGIN;


  public MediumMargin() {
    super(DrawableUtils.instance.dpToPx(12.0f), DrawableUtils.instance.dpToPx(12.0f),
        DrawableUtils.instance.dpToPx(12.0f), 0);
  }
}
