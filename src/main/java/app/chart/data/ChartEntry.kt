package app.chart.data

import com.github.mikephil.charting.data.BarEntry

/** A bar at x whose values are stacked on one another. */
fun ChartEntry(x: Float, values: FloatArray): BarEntry = BarEntry(x, values, null, null)
