/*
 * Turns a chart value into duration text by truncating it to an int and passing it to
 * CoroutineUtils.formatSeconds with "1s" and false. INSTANCE is a shared instance.
 */
package app.chart.pie.format;

import app.base.CoroutineUtils;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class SecondsValueFormatter extends ValueFormatter {
  public static final SecondsValueFormatter INSTANCE = new SecondsValueFormatter();

  @Override
  public String getFormattedValue(final float value) {
    return CoroutineUtils.formatSeconds((int) value, "1s", false);
  }
}
