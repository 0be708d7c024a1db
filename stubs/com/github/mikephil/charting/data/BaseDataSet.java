// Stand-in for MPAndroidChart's BaseDataSet (not served here): the label, colours and value
// display settings of a data set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
  /**
   * Starts empty here, so getColor throws until a colour is set; the library starts both lists
   * with a default colour.
   */
  protected List<Integer> mColors = new ArrayList<>();
  protected List<Integer> mValueColors = new ArrayList<>();
  protected ValueFormatter mValueFormatter;
  protected boolean mDrawValues = true;
  protected MPPointF mIconsOffset = new MPPointF(0f, 0f);
  protected float mValueTextSize = 17f;
  private final String mLabel;

  public BaseDataSet(String label) {
    this.mLabel = label;
  }

  public String getLabel() {
    return mLabel;
  }

  public void setColors(List<Integer> colors) {
    this.mColors = colors;
  }

  /** Makes the given colour the only one. */
  public void setColor(int color) {
    if (mColors == null) {
      mColors = new ArrayList<>();
    }
    mColors.clear();
    mColors.add(color);
  }

  /** The first colour. */
  public int getColor() {
    return mColors.get(0);
  }

  @Override
  public void setValueTextColor(int color) {
    mValueColors.clear();
    mValueColors.add(color);
  }

  /** The size is in dp. */
  @Override
  public void setValueTextSize(float size) {
    this.mValueTextSize = Utils.convertDpToPixel(size);
  }

  @Override
  public void setValueFormatter(ValueFormatter formatter) {
    if (formatter != null) {
      this.mValueFormatter = formatter;
    }
  }

  public void setDrawValues(boolean enabled) {
    this.mDrawValues = enabled;
  }

  /** The offset is in dp. */
  public void setIconsOffset(MPPointF offset) {
    mIconsOffset.x = offset.x;
    mIconsOffset.y = offset.y;
  }
}
