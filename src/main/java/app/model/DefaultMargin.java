/*
 * A fixed margin preset for text rows, plus a shared instance of it, built from dp values
 * converted to pixels at construction.
 */
package app.model;

import app.image.DrawableUtils;

public final class DefaultMargin extends MarginModel {

  /**
   * The dp conversion runs when this instance is built, so it keeps the density of that moment.
   */
  public static final DefaultMargin DEFAULT_MARGIN = new DefaultMargin();

  /**
   * Text rows: no space above or below, 12 dp at the sides.
   */
  public DefaultMargin() {
    super(0, DrawableUtils.instance.dpToPx(12.0f), 0, DrawableUtils.instance.dpToPx(12.0f));
  }
}
