/*
 * Builds bar chart entries: a plain bar that sorts by x, and a stacked bar placed at a
 * whole-number x.
 */
package app.chart.data

import com.github.mikephil.charting.data.BarEntry

/** A plain bar at x; bars sort by their x, so a sorted list draws left to right. */
class BarChartEntry(x: Float, y: Float) : BarEntry(x, y, null), Comparable<BarChartEntry> {
    /**
     * Only x is compared, so two bars at the same x compare equal whatever their heights.
     */
    override fun compareTo(other: BarChartEntry): Int = x.compareTo(other.x)
}

/** A bar at the whole-number x (an hour of the day) whose values are stacked on one another. */
fun StackedBarChartEntry(x: Int, values: FloatArray): BarEntry = ChartEntry(x.toFloat(), values)
