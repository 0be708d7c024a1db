/*
 * Renders values as whole numbers followed by a fixed suffix. SpecialValueFormatter extends this
 * class.
 */
package app.chart.pie.format;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class SuffixValueFormatter extends ValueFormatter {
    public final DecimalFormat format;
    public final String suffix;

    public SuffixValueFormatter(String suffix) {
        super();
        this.suffix = suffix;
        // The "#" pattern drops all decimals and rounds half-even, so 2.5 with suffix "h" becomes
        // "2h".
        format = new DecimalFormat("#");
    }

    @Override
    public String getFormattedValue(final float value) {
        return format.format(value) + suffix;
    }
}
