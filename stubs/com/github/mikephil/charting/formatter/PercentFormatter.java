// Stand-in for MPAndroidChart's PercentFormatter (not served here): shows a value with one decimal
// and, when its pie chart uses percent values, a percent sign.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
  public DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");
  protected final PieChart pieChart;

  public PercentFormatter(PieChart pieChart) {
    this.pieChart = pieChart;
  }

  @Override
  public String getFormattedValue(float value) {
    return mFormat.format(value) + " %";
  }

  @Override
  public String getPieLabel(float value, PieEntry pieEntry) {
    return pieChart != null && pieChart.isUsePercentValuesEnabled() ? getFormattedValue(value) : mFormat.format(value);
  }
}
