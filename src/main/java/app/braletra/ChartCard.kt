package app.braletra

/** A chart row of a list: the chart's data and settings with its heading. */
typealias ChartCard<T> = ChartContentModel<T>

/** The name the usage report builds its chart rows by. */
typealias ChartModel<T> = ChartContentModel<T>
