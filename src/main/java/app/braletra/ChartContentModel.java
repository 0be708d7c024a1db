/*
 * Pairs a chart data wrapper with a heading for one chart row. Equality and hashing use both
 * fields and accept nulls, which lets the chart delegate compare a view's stored tag with a new
 * model to decide whether to rebuild.
 */
package app.braletra;

import app.chart.pie.ChartDataWrapper;

import java.util.Objects;

public final class ChartContentModel<T extends com.github.mikephil.charting.data.DataSet<? extends com.github.mikephil.charting.data.Entry>> {
    public final ChartDataWrapper<T> chartData;
    public final String heading;

    public ChartContentModel(ChartDataWrapper<T> chartData, String heading) {
        this.chartData = chartData;
        this.heading = heading;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChartContentModel) {
                ChartContentModel other = (ChartContentModel) o;
                if (Objects.equals(chartData, other.chartData) && Objects.equals(heading, other.heading)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines chartData and then heading with factor 31, treating either null as 0.
        int result = (chartData != null ? chartData.hashCode() : 0) * 31;
        return result + (heading != null ? heading.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ChartContentModel(chartData=" + chartData + ", heading=" + heading + ")";
    }
}
