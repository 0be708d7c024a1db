/*
 * Swaps in a fixed string for chosen integer values and otherwise formats the value as a whole
 * number followed by the suffix.
 */
package app.chart.pie.format;

import java.util.Map;

public final class SpecialValueFormatter extends SuffixValueFormatter {
  public final Map<Integer, String> specialValues;

  public SpecialValueFormatter(Map<Integer, String> specialValues, String suffix) {
    super(suffix);
    this.specialValues = specialValues;
  }


  @Override
  public String getFormattedValue(final float value) {
    // The cast truncates toward zero, so 3.9 and 3.1 both look up key 3.
    Integer key = (int) value;
    return specialValues.containsKey(key) ? specialValues.get(key) : super.getFormattedValue(value);
  }
}
