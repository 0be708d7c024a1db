package app.chart

import app.chart.pie.ChartDataWrapper
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Chart settings by name: the axis formatters, the formatter of the drawn values, whether the
 * legend shows and whether values are drawn. Slice labels use the percent formatter.
 */
fun <T : DataSet<out Entry>> ChartConfig(
    dataSet: T,
    labels: Array<String>? = null,
    xAxisFormatter: ValueFormatter? = null,
    yAxisFormatter: ValueFormatter? = null,
    valueFormatter: ValueFormatter? = null,
    showLegend: Boolean = true,
    drawValues: Boolean = true
): ChartDataWrapper<T> =
    ChartDataWrapper(dataSet, labels, xAxisFormatter, yAxisFormatter, valueFormatter, showLegend, true, drawValues, 0)
