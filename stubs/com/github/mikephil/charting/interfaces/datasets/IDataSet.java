// Stand-in for MPAndroidChart's IDataSet (not served here): what chart data asks of each data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
  int getEntryCount();

  T getEntryForIndex(int index);

  void setValueFormatter(ValueFormatter formatter);

  void setValueTextColor(int color);

  void setValueTextSize(float size);
}
