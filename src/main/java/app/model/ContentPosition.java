/*
 * Maps each content style to the drawable resource used as its background. NONE carries 0, which
 * Android never assigns to a resource, so it stands for no background.
 */
package app.model;

import in.goodapp.productivity.R;

public enum ContentPosition {

  NONE(0),
  CONTENT_BORDERED(R.drawable.background_transparent_all_corners_with_primary_border),
  CONTENT_THIN_GREY_BORDERED(R.drawable.background_all_corners_grey_stroke),
  CONTENT_PLAIN(R.drawable.background_all_corners_without_border),
  CONTENT(R.drawable.background_all_corners_with_light_border),
  CONTENT_MID(R.drawable.background_side_light_border),
  ATTENTION(R.drawable.background_all_corners_with_light_border_solid_light_half_30),
  ATTENTION_GRADIENT(R.drawable.background_primary_to_dark_gradient_with_border),
  CONTENT_SELECTABLE(R.drawable.background_selector_all_corners_light_border_filled_content_to_filled_lighthalf),;

  /**
   * Resource id of the background drawable; it is 0 only for NONE.
   */
  public final int drawableRes;

  private ContentPosition(int drawableRes) {
    this.drawableRes = drawableRes;
  }

}
