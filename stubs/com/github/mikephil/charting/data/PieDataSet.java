// Stand-in for MPAndroidChart's PieDataSet (not served here): a labelled list of slices with the
// slice spacing and where values are placed.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
  private float mSliceSpace;
  private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;

  public PieDataSet(List<PieEntry> values, String label) {
    super(values, label);
  }

  /** The space between slices, in dp, kept between 0 and 20. */
  public void setSliceSpace(float spaceDp) {
    this.mSliceSpace = Utils.convertDpToPixel(Math.max(0f, Math.min(20f, spaceDp)));
  }

  public void setXValuePosition(ValuePosition position) {
    this.mXValuePosition = position;
  }

  public enum ValuePosition {
    INSIDE_SLICE, OUTSIDE_SLICE
  }
}
