// Stand-in for MPAndroidChart's DataSet (not served here): a labelled list of entries.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
  protected List<T> mValues;

  public DataSet(List<T> values, String label) {
    super(label);
    this.mValues = values != null ? values : new ArrayList<T>();
  }

  @Override
  public int getEntryCount() {
    return mValues.size();
  }

  @Override
  public T getEntryForIndex(int index) {
    return mValues.get(index);
  }
}
