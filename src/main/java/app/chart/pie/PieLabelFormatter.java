/*
 * Chooses the text drawn on each pie slice. A LabeledPieEntry supplies its own valueLabel, a chart
 * with percent values enabled gets the percent-formatted value, and anything else gets the plain
 * number from the inherited format.
 */
package app.chart.pie;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import app.chart.pie.entry.LabeledPieEntry;

public final class PieLabelFormatter extends PercentFormatter {
    public PieLabelFormatter(PieChart chart, PieChart pieChart) {
        super(pieChart);
    }

    /**
     * The constructor passes only its second chart to the superclass, and that chart is the one
     * checked here.
     */
    @Override
    public String getPieLabel(final float value, final PieEntry pieEntry) {
        // Check if label is provided in LabeledPieEntry and use it.
        return pieEntry instanceof LabeledPieEntry ?
                ((LabeledPieEntry) pieEntry).valueLabel :
                pieChart != null && pieChart.isUsePercentValuesEnabled() ? getFormattedValue(value)
                        : mFormat.format(value);
    }
}
