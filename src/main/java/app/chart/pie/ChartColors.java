package app.chart.pie;

import android.graphics.Color;

import app.base.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A utility class for managing colors in charts.
 */
public final class ChartColors {
    public static final ChartColors INSTANCE = new ChartColors();
    public static final List<Integer> colors = new ArrayList<>();

    static {
        {
            // Palette order is fixed: the three arrays in turn, then one final blue. getColors
            // takes a prefix, so reordering here changes every chart's colors.
            int[] cp = com.github.mikephil.charting.utils.ColorTemplate.VORDIPLOM_COLORS;
            for (int c : cp)
                colors.add(c);

            cp = com.github.mikephil.charting.utils.ColorTemplate.JOYFUL_COLORS;
            for (int c : cp)
                colors.add(c);

            cp = com.github.mikephil.charting.utils.ColorTemplate.COLORFUL_COLORS;
            for (int c : cp)
                colors.add(c);
            colors.add(Color.rgb(51, 181, 229));
        }
    }

    /**
     * Get a list of colors for use in a chart.
     *
     * @param size The number of colors required.
     * @return A List of colors.
     */
    public List<Integer> getColors(final int size) {
        // A size above the palette length yields the whole palette, not repeated colors. A
        // negative size makes subList throw.
        final int c = size >= colors.size() ? colors.size() : size;
        return (CoroutineUtils.copyList(colors)).subList(0, c);
    }
}
