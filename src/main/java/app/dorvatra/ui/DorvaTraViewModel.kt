/*
 * Builds the diary screen's rows and saves new entries. runJob reads the current mode's entries
 * from startTime to now and puts the pie chart row first when there is one. It then adds one
 * DiaryEntryItem per entry and posts the list to items. addTask inserts on the IO dispatcher and
 * then restarts the job.
 */
package app.dorvatra.ui

import android.content.Context
import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alarm.data.AlneNixDao
import app.alarm.data.AlneNixDaoImpl
import app.alarm.data.MoneyEntry
import app.alnenix.DiaryEntryItem
import app.braletra.ChartContentModel
import app.chart.pie.ChartColors
import app.chart.pie.ChartDataWrapper
import app.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.activity.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Mood and sleep diary entries are dashboard rows: startTime holds the kind (-7 mood, -8 sleep),
 * endTime the index of the chosen option, priority the minutes slept and description the notes.
 * The list shows the chosen kind from startTime up to now, newest first, under a chart of how often
 * each option was picked.
 */
class DorvaTraViewModel(
    val context: Context,
    @JvmField val dao: AlneNixDao
) : BaseViewModel("DorvaTraViewModel") {

    /** -7 lists mood entries, -8 sleep entries. */
    @JvmField var mode: Int = -7
    @JvmField var startTime: Long = 0
    @JvmField var activity: BaseActivity? = null
    /**
     * Holds the rows runJob built: the chart model when there is one, then the entry items.
     */
    @JvmField val items = MutableLiveData<List<Any>>()

    override suspend fun runJob() {
        val options = if (mode == -8) sleepOptions else moodOptions
        val entries = (dao as AlneNixDaoImpl).getTasksBetween(mode.toLong(), startTime, System.currentTimeMillis())
            .sortedByDescending { it.createdAt }
        val list = ArrayList<Any>()
        buildSummary(context, entries, options)?.let { list.add(it) }
        entries.forEach { entry ->
            val option = options.getOrNull(entry.endTime.toInt()) ?: return@forEach
            // For sleep, priority is minutes divided by 60f, so 450 becomes 7.5 and 480 becomes
            // 8.0, not 8.
            var title = context.getString(option.heading)
            // Sleep rows add the hours slept, e.g. "Feeling happy 7.5".
            if (mode == -8) title += " " + context.getString(R.string.total_hours, (entry.priority / 60f).toString())
            val date = DateUtils.formatDateTime(
                context, entry.createdAt,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_MONTH
            )
            list.add(DiaryEntryItem(title, date, entry.description, option.icon, entry))
        }
        // postValue lets runJob finish off the main thread; observers receive the list on the main
        // thread.
        items.postValue(list)
    }

    /** Saves a new entry and reloads the list. */
    fun addTask(entry: MoneyEntry) {
        // viewModelScope ties the work to the view model's lifetime, and Dispatchers.IO keeps the
        // database insert off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            (dao as AlneNixDaoImpl).insert(entry)
            startJob(true)
        }
    }

    /**
     * A pie chart of how many of the entries picked each option, or null when no entry names a
     * known option.
     */
    fun buildSummary(context: Context, entries: List<MoneyEntry>, options: List<DorvaTraContentModel>): Any? {
        // One count per option index. For mood entries with endTime 0, 0 and 2, the counts are [2,
        // 0, 1, 0], which gives two slices: happy 2 and sad 1.
        val counts = IntArray(options.size)
        entries.forEach { entry ->
            val index = entry.endTime.toInt()
            if (index in options.indices) counts[index]++
        }
        val pieEntries = ArrayList<PieEntry>()
        // Slices follow option order and skip unpicked options, so colors are requested for
        // exactly the slices present.
        options.forEachIndexed { index, option ->
            if (counts[index] > 0) pieEntries.add(PieEntry(counts[index].toFloat(), context.getString(option.heading), null))
        }
        // With no countable entry there is no chart row, and runJob's list starts with the first
        // entry.
        if (pieEntries.isEmpty()) return null
        val dataSet = PieDataSet(pieEntries, "")
        dataSet.setColors(ChartColors.INSTANCE.getColors(pieEntries.size))
        return ChartContentModel(ChartDataWrapper(dataSet, null, null, null, null, false, false, true, 0), "")
    }

    companion object {
        /**
         * The position in these lists is the index stored in endTime, so reordering or inserting
         * options changes what saved entries show.
         */
        @JvmField
        val moodOptions: List<DorvaTraContentModel> = listOf(
            DorvaTraContentModel(R.drawable.ic_feeling_happy, R.string.feeling_happy, R.string.how_are_you_feeling),
            DorvaTraContentModel(R.drawable.ic_feeling_love, R.string.feeling_in_love, R.string.how_are_you_feeling),
            DorvaTraContentModel(R.drawable.ic_feeling_sad, R.string.feeling_sad, R.string.how_are_you_feeling),
            DorvaTraContentModel(R.drawable.ic_feeling_angry, R.string.feeling_angry, R.string.how_are_you_feeling)
        )

        @JvmField
        val sleepOptions: List<DorvaTraContentModel> = listOf(
            DorvaTraContentModel(R.drawable.ic_feeling_happy, R.string.feeling_happy, R.string.how_was_your_sleep),
            DorvaTraContentModel(R.drawable.ic_feeling_sad, R.string.feeling_sad, R.string.how_was_your_sleep),
            DorvaTraContentModel(R.drawable.ic_feeling_angry, R.string.feeling_angry, R.string.how_was_your_sleep)
        )
    }
}
