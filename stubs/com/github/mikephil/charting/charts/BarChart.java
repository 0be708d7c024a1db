// Stand-in for MPAndroidChart's BarChart (not served here): a plain View keeping its bar data and
// settings.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {
  private boolean drawValueAboveBar = true;

  public BarChart(Context context) {
    super(context);
  }

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setDrawValueAboveBar(boolean enabled) {
    this.drawValueAboveBar = enabled;
  }
}
