/*
 * Holds one chart data set together with optional labels, three value formatters and three display
 * flags, all fixed at construction. The constructor reads a bitmask in which each set bit replaces
 * one argument with a default: null for labels and the formatters, false for showValues, and true
 * for showIcons and showLines. No bit is tested for dataSet, so it is always stored as passed.
 */
package app.chart.pie;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public final class ChartDataWrapper<T extends DataSet<? extends Entry>> {
    public final T dataSet;
    public final ValueFormatter xFormatter;
    public final ValueFormatter yFormatter;
    public final ValueFormatter labelFormatter;
    public final boolean showValues;
    public final boolean showIcons;
    public final boolean showLines;
    public final String[] labels;

    /**
     * Bits of {@code defaultsMask} mark the arguments that take their default value instead.
     */
    public ChartDataWrapper(T dataSet, String[] labels, ValueFormatter xFormatter,
                            ValueFormatter yFormatter, ValueFormatter labelFormatter,
                            boolean showValues,
                            boolean showIcons,
                            boolean showLines,
                            int defaultsMask) {
        this.dataSet = dataSet;
        // Bit 0x2 maps to labels, 0x4 to xFormatter, 0x8 to yFormatter, 0x10 to labelFormatter,
        // 0x20 to showValues, 0x40 to showIcons and 0x80 to showLines; for example, mask 0x24
        // stores a null xFormatter and forces showValues to false.
        this.labels = (defaultsMask & 2) != 0 ? null : labels;
        this.xFormatter = (defaultsMask & 4) != 0 ? null : xFormatter;
        this.yFormatter = (defaultsMask & 8) != 0 ? null : yFormatter;
        this.labelFormatter = (defaultsMask & 0x10) != 0 ? null : labelFormatter;
        this.showValues = (defaultsMask & 0x20) != 0 ? false : showValues;
        this.showIcons = (defaultsMask & 0x40) != 0 ? true : showIcons;
        this.showLines = (defaultsMask & 0x80) != 0 ? true : showLines;
    }
}
