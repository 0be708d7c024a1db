package app.chart.pie.entry;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BarEntry;

/**
 * A stacked bar entry entity class for containing a stackedBar value.
 */
public final class StackedEntry extends BarEntry {

  /**
   * A stacked bar entry entity class for containing a stackedBar value.
   *
   * @param values An array of subValues to be stacked up.
   */
  public StackedEntry(float value, float[] values, String[] labels,
                      Drawable icon, Object data, int type) {
    // Only value and values reach BarEntry. labels, icon, data and type are dropped.
    super(value, values, null, null);
  }
}
