// Stand-in for MPAndroidChart's ColorTemplate (not served here): three palettes of five chart
// colours each (own colours, chosen to tell slices and bars apart).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
  /** Warm and bright. */
  public static final int[] JOYFUL_COLORS = {
      Color.rgb(230, 85, 120), Color.rgb(250, 150, 30), Color.rgb(245, 225, 90),
      Color.rgb(110, 175, 120), Color.rgb(70, 180, 210)
  };
  /** Strong and dark. */
  public static final int[] COLORFUL_COLORS = {
      Color.rgb(180, 40, 70), Color.rgb(240, 110, 20), Color.rgb(225, 190, 20),
      Color.rgb(90, 140, 40), Color.rgb(160, 95, 60)
  };
  /** Light pastels. */
  public static final int[] VORDIPLOM_COLORS = {
      Color.rgb(185, 240, 150), Color.rgb(250, 240, 150), Color.rgb(250, 205, 150),
      Color.rgb(150, 225, 250), Color.rgb(250, 155, 170)
  };

  private ColorTemplate() {
  }
}
