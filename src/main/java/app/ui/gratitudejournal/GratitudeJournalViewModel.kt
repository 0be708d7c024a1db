/*
 * Builds the mixed row list for a gratitude journal screen from stored gratitude entries and
 * publishes it, with a busy/idle state, through LiveData. Entries come in through the observer,
 * through doOperation, or through updateFilter's direct SQL queries, and all of them go to
 * parseContent. parseContent picks the empty-state rows, a "no data" toast, or
 * parseGratitudeEntities, which turns each entry into a GratitudeTuple and adds the month header,
 * the dashboard cards and a trailing button row. The methods share filter, currentEntries,
 * skipUpdate, the date bounds, alarm and reminderModel. updateFilter stores the new filter before
 * its coroutine starts, so the parse that follows sees it.
 */
package app.ui.gratitudejournal

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.alarm.data.AlarmEntity
import app.alarm.data.GratitudeDaoImpl
import app.alarm.data.GratitudeEntity
import app.alarm.data.GratitudeQuery
import app.db.LocalDataRepository
import app.gratitude.model.GratitudeTuple
import app.image.DateFormatter
import app.base.CoroutineUtils.showToast
import app.image.DrawableUtils
import app.image.Logger2
import app.image.BackupResult as Preparation
import app.ui.gratitudejournal.ActionType
import app.model.IllustrationItem
import app.model.RichCardItem
import app.model.ButtonDefaults.INSTANCE as ButtonDefaults
import app.prefs.SharedPrefs
import app.reminder.create.ReminderTupleContentModel
import app.ui.adapter.DurationPrevNextModel
import app.ui.explainer.ExplainerFactory
import app.ui.habitbuilder.reminders.HandlerType
import app.viewmodel.BaseViewModel
import `in`.goodapp.productivity.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class GratitudeJournalViewModel(@JvmField val appContext: Context, @JvmField val repository: LocalDataRepository,val explainerModelFactory: ExplainerFactory,val viewutil: DrawableUtils,@JvmField val logger: Logger2,val sharedPref: SharedPrefs) : BaseViewModel("GratitudeJournalViewModel") {
    /**
     * Gets one value at the start of each parseContent and another at its end. postValue is used
     * because parsing runs on background dispatchers.
     */
    @JvmField val state = MutableLiveData<Preparation>()
    /**
     * Each post replaces the whole row list, and the list mixes headers, cards, tuples and a
     * button row.
     */
    @JvmField val items = MutableLiveData<List<Any>>()
    @JvmField val messageRes = MutableLiveData<Int>()
    /**
     * Cached so that later refreshes update this same instance in place instead of swapping in a
     * new object.
     */
    var reminderModel: ReminderTupleContentModel? = null
    /**
     * Lower bound (inclusive) for non-all-time filter queries; it is 0 unless something else sets
     * it.
     */
    @JvmField var startTime: Long = 0
    /**
     * Upper bound (exclusive) for non-all-time filter queries, captured when the view model is
     * created.
     */
    @JvmField var endTime: Long = System.currentTimeMillis()
    @JvmField var entriesLiveData: LiveData<List<GratitudeEntity>>? = null
    var monthDuration: Calendar = Calendar.getInstance()
    @JvmField var lifecycle: androidx.lifecycle.LifecycleOwner? = null
    @JvmField var alarm: AlarmEntity? = null
    /**
     * One-shot flag: when it is set, the next observer delivery only stores the entries, clears
     * the flag and skips the rebuild.
     */
    @JvmField var skipUpdate = false
    /**
     * Read once at construction, so a later change to the preference does not affect parseEntry
     * until a new instance is made.
     */
    var showContent = sharedPref.isUseImages()

    /**
     * NoneEvent.INSTANCE means unfiltered, and parseContent and parseGratitudeEntities branch on
     * it by equality.
     */
    @JvmField var filter : JournalEvent = NoneEvent.INSTANCE
    /**
     * Holds whichever list was loaded last, from the observer or from a filter query.
     */
    @JvmField var currentEntries = listOf<GratitudeEntity>()
    /** The shown entries, as the Java pager reads them. */
    fun getCurrentEntries(): List<GratitudeEntity> = currentEntries

    /**
     * Builds an unfiltered newest-first query and parses the new LiveData's current value; when
     * that value is null, nothing is posted.
     */
    override suspend fun doOperation() {
        val dao = repository.database.gratitudeDao() as GratitudeDaoImpl
        val sql = "Select * from gratitude order by timestamp DESC"
        // The query has no bind arguments, hence 0.
        val query = RoomSQLiteQuery.acquire(sql, 0)
        dao.database.invalidationTracker.createLiveData(arrayOf("gratitude"),false,GratitudeQuery(dao,query)).value?.let { parseContent(it) }
    }



    /**
     * Runs on the main thread as LiveData delivers it. It stores the entries first, so
     * currentEntries stays current even when the rebuild is skipped, then moves parsing to
     * Dispatchers.Default.
     */
    val observer = Observer<List<GratitudeEntity>> { value->
        currentEntries = value
        if(skipUpdate){
            skipUpdate = false
            return@Observer
        }
        viewModelScope.launch(Dispatchers.Default) {
            parseContent(value)
        }
    }

    /** The entries observer and the journal dao, as the Java date-range handler reads them. */
    @JvmField val entriesObserver = observer
    /**
     * Lazy, so the dao is fetched from the repository on first access only.
     */
    @JvmField val gratitudeDao: Lazy<app.alarm.data.GratitudeDao> = lazy { repository.gratitudeDao() }

    /**
     * Always appends the illustration card. It appends the reminder card only when an alarm is set
     * and that alarm is off, as a prompt to turn it on.
     */
    suspend fun addDashboardReminder(items : MutableList<Any>){
        val tip = IllustrationItem(R.drawable.ic_calendar_cross_white_filled_24dp, R.drawable.illus_people_with_charts, R.string.tracker, R.string.good_journal, imageSizePercent = 79)
        items.add(tip)
        val reminder = getGratitudeReminderModel()
        if(reminder == null || reminder.alarmEntity.isOn)
            return
        items.add(reminder)
    }

    /**
     * With all=true the range runs from the current date and time moved to the year 2000 up to ten
     * years from now. For example, if it is now year N, the start is the same day in 2000 and the
     * end is the same day in year N+10. Otherwise the stored startTime/endTime fields are
     * returned.
     */
    fun getDateRange(all: Boolean): Pair<Long, Long> {
        val startTime = if(all){
            Calendar.getInstance().apply {
                set(Calendar.YEAR, 2000)
            }.timeInMillis
        } else
            this.startTime

        val endTime = if(all){
            Calendar.getInstance().apply {
                this.add(Calendar.YEAR, 10)
            }.timeInMillis
        } else
            this.endTime

        return Pair(startTime, endTime)
    }

    /**
     * Returns null when no alarm is set. Otherwise it builds a fresh model and, if one is cached,
     * copies each field into the cached instance, so rows already holding it see the new values.
     */
    suspend fun getGratitudeReminderModel(): ReminderTupleContentModel? {
        val alarm = this.alarm ?: return null
        val newReminderModel = getReminderTupleContentModel(alarm)
        if (reminderModel == null) {
            reminderModel = newReminderModel
        } else {
            reminderModel?.feature = newReminderModel.feature
            reminderModel?.frequency = newReminderModel.frequency
            reminderModel?.preferredTime = newReminderModel.preferredTime
            reminderModel?.alarmEntity = newReminderModel.alarmEntity
            reminderModel?.task = newReminderModel.task
            reminderModel?.updateOnOffAlarm = newReminderModel.updateOnOffAlarm
        }
        return reminderModel
    }

    suspend fun getReminderTupleContentModel(alarmEntity: AlarmEntity): ReminderTupleContentModel {
        val feature = HandlerType.GRATITUDE_JOURNAL
        val frequency = alarmEntity.describeRepeat(appContext)
        val preferredTime = alarmEntity.describeSchedule(appContext)
        val task = alarmEntity.getReminderTask(appContext, repository)
        // Bound reference that the card calls to persist an on/off change.
        val updateOnOff : (AlarmEntity)-> Unit = ::updateAlarm

        return ReminderTupleContentModel(feature = feature, frequency = frequency, preferredTime = preferredTime,
            alarmEntity = alarmEntity, task = task, updateOnOffAlarm = updateOnOff)
    }

    /**
     * Fire-and-forget write on IO; nothing here waits for it or refreshes the rows afterwards.
     */
    fun updateAlarm(alarm: AlarmEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateAlarm(alarm)
        }
    }

    /**
     * Shows the toast on Main, because Toast needs the main thread. Resetting to NoneEvent then
     * re-parses the stored unfiltered entries.
     */
    suspend fun noContentCustomFilter(){
        withContext(Dispatchers.Main){ showToast(appContext, R.string.no_data_found) }
        updateFilter(NoneEvent.INSTANCE)
    }
    /**
     * Three cases. An empty list with no filter gives the fixed empty-state rows. An empty list
     * with a filter gives a toast and a reset to unfiltered. Anything else goes through
     * parseGratitudeEntities. The idle state is posted only after the chosen branch returns.
     */
    suspend fun parseContent(it: List<GratitudeEntity>) {
        state.postValue(app.image.GameEvent.INSTANCE)
        if(it.isEmpty() && filter == NoneEvent.INSTANCE){
            val defaultList = mutableListOf<Any>()
            defaultList.apply {
                add(DurationPrevNextModel(monthDuration))
                // The first argument is 0 here, unlike the drawable passed in
                // addDashboardReminder.
                add(IllustrationItem(0,R.drawable.illus_woman_with_pen_paper, R.string.gratitude_journal_heading, R.string.gratitude_journal_description, tapRes = R.string.tap_on_plus_to_add, backgroundRes = 0, explainer = explainerModelFactory.gratitudeJournalExplainer()))
                add(RichCardItem(R.drawable.ic_info_accent_24dp, R.string.did_you_know, R.string.gratitude_journal_affirmation, actionType = ActionType.NONE))
                add(RichCardItem(R.drawable.ic_info_accent_24dp, R.string.tip, R.string.journal_tip, actionType = ActionType.NONE))
            }
            items.postValue(defaultList)
        }
        else if(filter != NoneEvent.INSTANCE) {
            if(it.isEmpty())
                noContentCustomFilter()
            else parseGratitudeEntities(it)
        }
        else parseGratitudeEntities(it)

        state.postValue(app.image.PreparationIdle.INSTANCE)
    }

    /**
     * The icon is picked at random for each entry on every rebuild, so icons can change between
     * refreshes.
     */
    suspend fun parseGratitudeEntities(it: List<GratitudeEntity>) {
        val ls = it.map { w ->
            GratitudeTuple(DrawableUtils.iconResIds.random(), w).also { b -> parseEntry(b, w) }
        }.toMutableList<Any>()
        // Only the first tuple gets shown=false and only the last gets enabled=false. With a
        // single entry, both flags land on the same tuple.
        if(ls.isNotEmpty()){
            (ls.first() as? GratitudeTuple)?.shown = false
            (ls.last() as? GratitudeTuple)?.enabled = false
        }

        // filtered lists get neither the month header nor the reminder card
        if(filter != NoneEvent.INSTANCE) {
            // The trailing button row is added in both the filtered and the unfiltered layouts.
            ls.add(ButtonDefaults)
            items.postValue(ls)
            return
        }
        // Cards are added only when there are more than three entries. For example, four entries
        // give the header, four tuples, the illustration, an optional reminder and then the button
        // row.
        if(ls.size > 3)
            addDashboardReminder(ls)
        // Inserted at index 0 after the cards are appended, so the header stays first.
        ls.add(0, DurationPrevNextModel(monthDuration))
        ls.add(ButtonDefaults)
        items.postValue(ls)
    }

    /**
     * The filter is assigned before the launch, so every parse that runs afterwards uses the new
     * filter.
     */
    fun updateFilter(filter: JournalEvent){
        this.filter = filter
        viewModelScope.launch(Dispatchers.IO) {
            when(filter){
                is NoneEvent -> {
                    // Falls back to an empty list when there is no LiveData or it has no value
                    // yet. With no filter, that gives the empty-state rows.
                    val it = entriesLiveData?.value?: listOf()
                    currentEntries = it
                    parseContent(currentEntries)
                }
                is FeelingSelected ->{
                    val (startTime, endTime) = getDateRange(filter.allTime)
                    val value = repository.gratitudeDao() as GratitudeDaoImpl
                    val sql = "Select * from gratitude where feeling=? AND timestamp < ? AND timestamp >= ? order by timestamp DESC"
                    // Three placeholders, bound in order: the feeling, then the exclusive upper
                    // timestamp, then the inclusive lower timestamp.
                    val query = RoomSQLiteQuery.acquire(sql,3)

                    var index = 1
                    query.bindLong(index++, value.typeConverter.feelingToString(filter.feeling))
                    query.bindLong(index++, endTime)
                    query.bindLong(index++, startTime)

                    // The cursor is read synchronously on the IO dispatcher, outside any
                    // suspending transaction.
                    value.database.assertNotSuspendingTransaction()
                    val cursor = DBUtil.query(value.database, query, false, null)
                    val it = try {
                        val columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                        val columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp")
                        val columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "text")
                        val columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "icon")
                        val columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "audioFile")
                        val columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "feeling")
                        val columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "journalContext")
                        // Sized from the cursor's row count, so the list does not grow while it
                        // fills.
                        val list = ArrayList<GratitudeEntity>(cursor.count)
                        while (cursor.moveToNext()) {
                            val w = GratitudeEntity()
                            w.id = cursor.getLong(columnIndexOrThrow)
                            w.timestamp = cursor.getLong(columnIndexOrThrow2)
                            w.content = cursor.getString(columnIndexOrThrow3)
                            w.location = cursor.getString(columnIndexOrThrow4)
                            w.fileName = cursor.getString(columnIndexOrThrow5)
                            // A NULL column is passed as null to the converter instead of reading
                            // 0.
                            w.feeling = value.typeConverter.toFeelingType(if (cursor.isNull(columnIndexOrThrow6)) null else cursor.getInt(columnIndexOrThrow6))
                            w.journalContext = value.typeConverter.toJournalContext(if (cursor.isNull(columnIndexOrThrow7)) null else cursor.getInt(columnIndexOrThrow7))
                            list.add(w)
                        }
                        list
                    } finally {
                        cursor.close()
                        query.release()
                    }
                    currentEntries = it
                    parseContent(currentEntries)

                }
                is JournalContextSelected ->{
                    // Same steps as the feeling branch, but matching on journalContext within the
                    // same date range.
                    val (startTime, endTime) = getDateRange(filter.allTime)
                    val value = repository.gratitudeDao() as GratitudeDaoImpl
                    val sql = "Select * from gratitude where journalContext = ? AND timestamp < ? AND timestamp >= ?  order by timestamp DESC"
                    val query = RoomSQLiteQuery.acquire(sql,3)

                    var index = 1
                    query.bindLong(index++, value.typeConverter.journalContextToString(filter.context))
                    query.bindLong(index++, endTime)
                    query.bindLong(index++, startTime)

                    value.database.assertNotSuspendingTransaction()
                    val cursor = DBUtil.query(value.database, query, false, null)
                    val it = try {
                        val columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                        val columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp")
                        val columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "text")
                        val columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "icon")
                        val columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "audioFile")
                        val columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "feeling")
                        val columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "journalContext")
                        val list = ArrayList<GratitudeEntity>(cursor.count)
                        while(cursor.moveToNext()) {
                            val w = GratitudeEntity()
                            w.id = cursor.getLong(columnIndexOrThrow)
                            w.timestamp = cursor.getLong(columnIndexOrThrow2)
                            w.content = cursor.getString(columnIndexOrThrow3)
                            w.location = cursor.getString(columnIndexOrThrow4)
                            w.fileName = cursor.getString(columnIndexOrThrow5)
                            w.feeling = value.typeConverter.toFeelingType(if (cursor.isNull(columnIndexOrThrow6)) null else cursor.getInt(columnIndexOrThrow6))
                            w.journalContext = value.typeConverter.toJournalContext(if (cursor.isNull(columnIndexOrThrow7)) null else cursor.getInt(columnIndexOrThrow7))
                            list.add(w)
                        }
                        list
                    } finally {
                        cursor.close()
                        query.release()
                    }
                    currentEntries = it
                    parseContent(currentEntries)

                }
            }
        }
    }



    /**
     * Fills the display fields of a tuple. It checks whether the entry's audio file exists on
     * disk, once per entry per rebuild, and hides the note text unless showContent is on.
     */
    fun parseEntry(b: GratitudeTuple, w: GratitudeEntity) {
        b.text = DateFormatter.formatDayDateYear(w.timestamp)
        b.starred = w.audioFile(appContext).exists()
        b.note = if(showContent) w.location  else ""
    }
}
