// Stand-in for MPAndroidChart's AxisBase (not served here): an axis keeping its value formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
  protected ValueFormatter mAxisValueFormatter;

  /** A null formatter puts back a plain number formatter. */
  public void setValueFormatter(ValueFormatter formatter) {
    // Null here gives String.valueOf text, not the library's rounded default.
    this.mAxisValueFormatter = formatter != null ? formatter : new ValueFormatter() {
    };
  }

  public ValueFormatter getValueFormatter() {
    if (mAxisValueFormatter == null) {
      setValueFormatter(null);
    }
    return mAxisValueFormatter;
  }
}
