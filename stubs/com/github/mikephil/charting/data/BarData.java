// Stand-in for MPAndroidChart's BarData (not served here): the bar data sets of a bar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarData extends ChartData<IBarDataSet> {
  public BarData(IBarDataSet... dataSets) {
    super(dataSets);
  }
}
