// Stand-in for MPAndroidChart's LineDataSet (not served here): a labelled list of line points with
// its circle and fill settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
  private List<Integer> mCircleColors = new ArrayList<>();
  private int mFillColor;
  private boolean mDrawFilled;
  private boolean mDrawCircles = true;

  public LineDataSet(List<Entry> values, String label) {
    super(values, label);
  }

  /** Makes the given colour the only circle colour. */
  public void setCircleColor(int color) {
    if (mCircleColors == null) {
      mCircleColors = new ArrayList<>();
    }
    mCircleColors.clear();
    mCircleColors.add(color);
  }

  public void setFillColor(int color) {
    this.mFillColor = color;
  }

  public void setDrawFilled(boolean filled) {
    this.mDrawFilled = filled;
  }

  public void setDrawCircles(boolean enabled) {
    this.mDrawCircles = enabled;
  }
}
