/*
 * Loads the money entries of one selected type between startTime and endTime, then posts them to
 * items as a list of cards. The list holds a pie chart of totals per title, a summary card
 * comparing income with expenses, one row per entry and a closing spacer. The caller sets
 * selectedType, startTime, endTime and onAmountSelected before runJob reads them.
 * buildComparisonChart separately turns two entry lists into a stacked bar chart with a
 * percentage-change label.
 */
package app.ixromex

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.alarm.data.MoneyEntry
import app.alarm.data.AlneNixDao
import app.alarm.data.AlneNixDaoImpl
import app.model.ContentPosition
import app.model.LayoutType
import app.model.RichCardItem
import app.model.SpacerItem
import app.chart.ChartConfig
import app.chart.data.ChartEntry
import app.chart.pie.format.EmptyValueFormatter
import app.image.DateFormatter
import app.braletra.ChartCard
import app.alnenix.DiaryEntryItem
import app.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import java.text.DecimalFormat
import java.util.Calendar
import kotlin.math.abs

class IxroMexViewModel(
    @JvmField val context: Context,
    @JvmField val dao: AlneNixDao
) : BaseViewModel("DorvaTraViewModel") {

    /**
     * Keeps at most two decimals and drops trailing zeros, so 10.0 prints as "10" and 2.5 as
     * "2.5".
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("#.##")

    @JvmField var startTime: Long = 0
    @JvmField var endTime: Long = 0

    @JvmField var entries = emptyList<MoneyEntry>()
    /**
     * Passed to the query as a Long, and it also picks the row icon: -9 gets the add icon and any
     * other value gets the remove icon.
     */
    @JvmField var selectedType: Int = -9
    /**
     * Filled with postValue, so runJob may update it off the main thread.
     */
    @JvmField val items = MutableLiveData<List<Any>>()
    
    @JvmField var titleRes: Int = R.string.comparison
    /**
     * Handed to the summary card's click callback together with the raw income and expense sums.
     */
    @JvmField var onAmountSelected: ((BaseActivity, Double?) -> Unit)? = null

    override suspend fun runJob() {
        // The cast requires the dao to be an AlneNixDaoImpl at runtime, or it throws
        // ClassCastException.
        entries = (dao as AlneNixDaoImpl).getTasksBetween(selectedType.toLong(), startTime, endTime)
        val items = ArrayList<Any>()
        val icon =
            if (selectedType == -9) R.drawable.ic_baseline_add_circle_outline_black_24dp
            else R.drawable.ic_baseline_remove_circle_outline_black_24
        entries.forEach {
            val title = it.progress.toString()
            val c = Calendar.getInstance()
            c.timeInMillis = it.createdAt
            // The row title is the amount, and the subtitle is the formatted date followed by the
            // entry's title.
            val subTitle = DateFormatter.formatDate(c.time) + "  " + it.title
            items.add(DiaryEntryItem(title, subTitle, it.description, icon, it))
        }

        // groupBy keeps titles in first-seen order. For example, "Food" entries of 2.5 and 3
        // become one slice of 5.5 labelled "Food 5.5".
        val map = entries.groupBy { g -> g.title }
        val pieEntries = ArrayList<PieEntry>()
        map.entries.forEach { e ->
            val v = e.value
            var sum = 0.0
            v.forEach {
                sum += it.progress
            }
            val value = decimalFormat.format(sum)
            pieEntries.add(
                PieEntry(
                    sum.toFloat(),
                    e.key + " " + value,
                    null
                )
            )
        }

        var chartCard: ChartCard<*>? = null
        // With no entries there is neither a chart nor a summary card.
        if (pieEntries.isNotEmpty()) {
            val ds = PieDataSet(pieEntries, "")
            val property = ChartConfig(ds, showLegend = false)
            chartCard = ChartCard(property, "")
        }

        // The chart goes at index 0 and the summary card at index 1, so both sit above the entry
        // rows.
        if (chartCard != null) {
            items.add(0, chartCard)
            val item = buildSummaryCard(
                startTime,
                endTime,
                R.string.tap_here_for_comparison_chart,
                onAmountSelected
            )
            items.add(1, item)
        }
        // An empty result is posted as an empty list, without a spacer.
        if (items.isNotEmpty()) {
            items.add(SpacerItem.INSTANCE)
        }
        this.items.postValue(items)
    }

    /**
     * A null sum counts as 0. A tie falls to expenses_more_income with a difference of "0". With
     * income 100 and expenses 40, the message is income_more_expenses filled with "100", "40",
     * "60".
     */
    fun buildSummaryCard(
        startTime: Long,
        endTime: Long,
        titleRes: Int,
        onAmountSelected: ((BaseActivity, Double?) -> Unit)?
    ): RichCardItem {
        // -9: income, -10: expenses
        val i = (dao as AlneNixDaoImpl).sumValueBetween(-9, startTime, endTime) ?: 0.0
        val income = decimalFormat.format(i)
        val e = (dao as AlneNixDaoImpl).sumValueBetween(-10, startTime, endTime) ?: 0.0
        val expenses = decimalFormat.format(e)
        val message =
            if (i > e) context.getString(
                R.string.income_more_expenses, income, expenses, decimalFormat.format(i - e)
            )
            else context.getString(
                R.string.expenses_more_income,
                expenses,
                income,
                decimalFormat.format(e - i)
            )
        return RichCardItem(
            R.drawable.illus_color_man_with_piggies, R.string.blank, index = titleRes, subheadingStr = message,
            presentation = ContentPosition.CONTENT,
            onClick = ActivityCallback(onAmountSelected, i, e),
            layoutType = LayoutType.LAYOUT_2
        )
    }

    fun buildComparisonChart(
        text: String,
        entries: List<MoneyEntry>,
        entries1: List<MoneyEntry>
    ): ChartCard<*> {
        // d is the total of entries1 and p the total of entries, so entries1 is the baseline for
        // the percentage.
        val d = entries1.sumOf { it.progress.toDouble() }.toFloat()
        val p = entries.sumOf { it.progress.toDouble() }.toFloat()

        // A zero baseline reports 100. Otherwise, d=200 and p=150 gives |200-150|/200*100 = 25.
        val pe = if (d == 0f) 100f else abs(d - p) / d * 100
        val xv = arrayOf("Old", "New", "")
        // Only x=2 carries data, as one stacked bar of d then p; the zero entries around it pad
        // the axis.
        val values = listOf(
            ChartEntry(0f, floatArrayOf(0f)),
            ChartEntry(1f, floatArrayOf(0f)),
            ChartEntry(2f, floatArrayOf(d, p)),
            ChartEntry(3f, floatArrayOf(0f)),
            ChartEntry(4f, floatArrayOf(0f))
        )
        // Equal totals choose the decreased string. pe.toInt() truncates, so 33.9 shows as 33.
        val label = context.getString(
            if (p > d) R.string.increased_by_x_per
            else R.string.decreased_by_x_per,
            text, pe.toInt()
        )
        val data = BarDataSet(values, label)
        val chartProperty = ChartConfig(data, xv, EmptyValueFormatter.INSTANCE, EmptyValueFormatter.INSTANCE, drawValues = false)
        // Prefixes the label with the current titleRes text.
        val descriptionZ = context.getString(titleRes) + ", " + label
        return ChartCard(chartProperty, descriptionZ)
    }

    /** The comparison charts of the selected type and period: the total first, then one per category. */
    @Suppress("UNCHECKED_CAST")
    suspend fun comparisonEntries(): List<Any> = ComparisonChartsCoroutine2(this, null).invokeSuspend(Unit) as List<Any>
}
