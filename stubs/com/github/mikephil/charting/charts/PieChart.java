// Stand-in for MPAndroidChart's PieChart (not served here): a plain View keeping its pie data and
// settings.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {
  private boolean usePercentValues;
  private int entryLabelColor;
  private int holeColor;

  public PieChart(Context context) {
    super(context);
  }

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Whether slice values are shown as percentages of the total. */
  public void setUsePercentValues(boolean enabled) {
    // Only stored; nothing here turns slice values into percentages, as the library's chart does.
    this.usePercentValues = enabled;
  }

  public boolean isUsePercentValuesEnabled() {
    return usePercentValues;
  }

  public void setEntryLabelColor(int color) {
    this.entryLabelColor = color;
  }

  public void setHoleColor(int color) {
    this.holeColor = color;
  }
}
