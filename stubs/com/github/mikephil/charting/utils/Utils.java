// Stand-in for MPAndroidChart's Utils (not served here): dp to pixel conversion with the display
// density of this device.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
  private Utils() {
  }

  public static float convertDpToPixel(float dp) {
    // Needs no init call here, unlike the library.
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }
}
