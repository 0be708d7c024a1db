/*
 * Formats hour-axis values as ranges such as "3 - 4", with a localized midnight label for zero and
 * for negative values. Values whose decimal string ends in "5", such as 2.5, get an empty label.
 */
package app.chart.pie.format;

import android.content.Context;

import com.github.mikephil.charting.formatter.ValueFormatter;

import in.goodapp.productivity.R;

import java.text.DecimalFormat;

/**
 * Formats axis values as hour ranges.
 */
public final class HourAxisFormatter extends ValueFormatter {
    public final DecimalFormat format;
    public final Context context;

    public HourAxisFormatter(Context appContext) {
        super();
        context = appContext;
        format = new DecimalFormat("#");
    }

    @Override
    public String getFormattedValue(final float value) {
        if (String.valueOf(value).endsWith("5")) {       // Skip fractional values such as half hours
            return "";
        }
        // A negative value gets only the midnight label, while zero gets that label followed by "
        // - 1".
        if (value < 0) {
            String string = context.getString(R.string.midnight);
            return string;
        } else if (value == 0f) {
            return context.getString(R.string.midnight) + " - 1";
        } else {
            // For 3.0 the result is "3 - 4". The start is rounded by the "#" pattern and the end
            // is truncated by the int cast.
            return format.format(value) + " - " + ((int) (value + 1));
        }
    }
}
