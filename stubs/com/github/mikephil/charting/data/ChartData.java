// Stand-in for MPAndroidChart's ChartData (not served here): the data sets of a chart, with value
// settings passed on to each of them.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
  protected final List<T> mDataSets;

  @SafeVarargs
  public ChartData(T... dataSets) {
    // Copies the sets without computing min and max values, which the library's constructor does.
    this.mDataSets = new ArrayList<>(Arrays.asList(dataSets));
  }

  public List<T> getDataSets() {
    return mDataSets;
  }

  public void setValueFormatter(ValueFormatter formatter) {
    if (formatter == null) {
      return;
    }
    for (T set : mDataSets) {
      set.setValueFormatter(formatter);
    }
  }

  public void setValueTextColor(int color) {
    for (T set : mDataSets) {
      set.setValueTextColor(color);
    }
  }

  public void setValueTextSize(float size) {
    for (T set : mDataSets) {
      set.setValueTextSize(size);
    }
  }
}
