package app.chart.pie.entry;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.PieEntry;

/**
 * Pie entry that carries its own value label.
 */
public final class LabeledPieEntry extends PieEntry {
  /**
   * Text returned as the value label of this entry.
   */
  public final String valueLabel;

  /**
   * PieEntry with String and Value.
   *
   * @param value      Value of the PieEntry
   * @param valueLabel Text shown as the value label of the PieEntry
   * @param label      The label of the PieEntry
   * @param icon       Not used
   * @param data       Not used
   */
  public LabeledPieEntry(final float value, final String valueLabel, String label,
                         Drawable icon, Object data, int type) {
    // icon and data are never passed on, so both stay null whatever the caller gives. type is
    // ignored too.
    super(value, label, null, null);

    this.valueLabel = valueLabel;
  }
}
