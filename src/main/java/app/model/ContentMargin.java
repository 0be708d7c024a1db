/*
 * Margin of 24, 12, 24 and 12 dp in pixels, converted once at class load. DEFAULT is the same
 * instance.
 */
package app.model;

import app.image.DrawableUtils;

public final class ContentMargin extends MarginModel {

  public static final ContentMargin DEFAULT_MARGIN = new ContentMargin();
  public static final ContentMargin DEFAULT = DEFAULT_MARGIN;

  public ContentMargin() {
    super(DrawableUtils.instance.dpToPx(24.0f), DrawableUtils.instance.dpToPx(12.0f),
        DrawableUtils.instance.dpToPx(24.0f), DrawableUtils.instance.dpToPx(12.0f));
  }
}
