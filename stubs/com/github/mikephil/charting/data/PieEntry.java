// Stand-in for MPAndroidChart's PieEntry (not served here): one slice, its value and label.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry extends Entry {
  private final String label;

  public PieEntry(float value, String label, Drawable icon) {
    this(value, label, icon, null);
  }

  public PieEntry(float value, String label, Drawable icon, Object data) {
    super(0f, value, icon, data);
    this.label = label;
  }

  public float getValue() {
    return getY();
  }

  public String getLabel() {
    return label;
  }
}
