// Stand-in for MPAndroidChart's ComponentBase (not served here): the enabled flag and text colour
// of a chart part (axis, legend, description).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
  protected boolean mEnabled = true;
  protected int mTextColor = Color.BLACK;

  public void setEnabled(boolean enabled) {
    this.mEnabled = enabled;
  }

  public boolean isEnabled() {
    return mEnabled;
  }

  public void setTextColor(int color) {
    this.mTextColor = color;
  }

  public int getTextColor() {
    return mTextColor;
  }
}
