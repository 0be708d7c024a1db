// Stand-in for MPAndroidChart's BarEntry (not served here): one bar, or a stack of values whose
// sum is the bar's height.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BarEntry extends Entry {
  private final float[] yVals;

  public BarEntry(float x, float y, Drawable icon) {
    this(x, y, icon, null);
  }

  public BarEntry(float x, float y, Drawable icon, Object data) {
    super(x, y, icon, data);
    this.yVals = null;
  }

  public BarEntry(float x, float[] vals, Drawable icon, Object data) {
    super(x, sum(vals), icon, data);
    this.yVals = vals;
  }

  /** The stacked values, or null for a plain bar. */
  public float[] getYVals() {
    return yVals;
  }

  private static float sum(float[] vals) {
    float sum = 0f;
    if (vals != null) {
      for (float v : vals) {
        sum += v;
      }
    }
    return sum;
  }
}
