/*
 * Formatter that turns every value into an empty string, so no label text is drawn; INSTANCE is
 * shared.
 */
package app.chart.pie.format;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class EmptyValueFormatter extends ValueFormatter {
  public static final EmptyValueFormatter INSTANCE = new EmptyValueFormatter();

  @Override
  public String getFormattedValue(final float value) {
    return "";
  }
}
