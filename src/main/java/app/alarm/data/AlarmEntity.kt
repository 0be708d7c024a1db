/*
 * Stores one reminder alarm as a mutable record: its next time, on/off state, repeat settings,
 * flags and a JSON metadata string, and turns these into readable texts. Many public properties
 * are aliases that read and write the column fields in the lower block, so each value has one
 * storage place whichever name is used. Metadata is parsed lazily from data with a Gson the caller
 * passes and is cached in reminderMetadata. The linked ReminderTask is loaded once from the
 * repository on the IO dispatcher and also cached. The describe and relative-time methods build
 * their strings from Android string resources.
 */
package app.alarm.data

import android.content.Context
import app.base.hasFlag
import app.base.setTimeOfDay
import app.base.withFlag
import app.image.DateFormatter
import app.restriction.ui.DaySelectorView
import app.ui.habitbuilder.reminders.HandlerType
import app.db.LocalDataRepository
import com.google.gson.Gson
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.model.ScheduleModel
import `in`.velmevia.besuccessful.ui.reminder.ReminderMetaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.TimeUnit

class AlarmEntity {
    @JvmField
    var id: Long = 0L
    /**
     * An off alarm gets an empty string from getRelativeTimeText whatever its time.
     */
    @JvmField
    var isOn: Boolean = true
    /**
     * Epoch milliseconds of the next firing, defaulting to the moment the entity is built; time,
     * describeRepeat for NO_REPEAT, the interval branch of describeSchedule and
     * getRelativeTimeText all read it.
     */
    @JvmField
    var alarmTimestamp: Long = System.currentTimeMillis()
    /** When the alarm was last saved: the stored updatedTimestamp, which the scheduler compares against. */
    var scheduledTimestamp: Long
        get() = updatedTimestamp
        set(value) { updatedTimestamp = value }
    /**
     * Alias of target, which equals and hashCode leave out.
     */
    var state: Int
        get() = target
        set(value) { target = value }
    /**
     * Alias of createTimestamp, which starts at 0 rather than at the current time.
     */
    var createdTimestamp: Long
        get() = createTimestamp
        set(value) { createTimestamp = value }
    /**
     * Defaults to the construction time; scheduledTimestamp exposes it.
     */
    @JvmField
    var updatedTimestamp = System.currentTimeMillis()
    /**
     * Together with a non-empty schedules list, selects the exact-times text in describeSchedule
     * for NO_REPEAT and DAYS.
     */
    @JvmField
    var isExact = false
    /**
     * Cache filled by getMetadata; setData does not clear it, so once set, a changed data string
     * is not parsed again.
     */
    var reminderMetadata: ReminderMetaData? = null
    var isSilent: Boolean = false
    var isLocked: Boolean = false
    /**
     * Alias of days; describeRepeat passes it to DaySelectorView.formatDays in DAYS mode.
     */
    var selectedHour: Int
        get() = days
        set(value) { days = value }
    /**
     * Matched against HandlerType.order by findFeatureType; 0 unless set.
     */
    @JvmField
    var featureId: Int = 0
    /**
     * Cache for getReminderTask, filled from the repository on first use when dataId is positive.
     */
    var reminderTask: ReminderTask? = null
    /**
     * Alias of taskId; getReminderTask queries nothing while it is 0 or negative.
     */
    var dataId: Long
        get() = taskId
        set(value) { taskId = value }
    /**
     * Bit set built with withFlag in addFlags and tested with hasFlag, as in isUnrestricted.
     */
    @JvmField
    var flags: Int = 0
    /**
     * JSON form of ReminderMetaData; an empty string makes getMetadata return a default object.
     */
    @JvmField
    var data: String = ""
    var lastModifiedTimestamp: Long
        get() = onOffTimestamp
        set(value) { onOffTimestamp = value }
    /**
     * Alias of exactTimingAlarms; describeSchedule lists these times when isExact is true.
     */
    var schedules: List<ScheduleModel>
        get() = exactTimingAlarms
        set(value) { exactTimingAlarms = value }
    /**
     * Compared in equals but separate from repeatMode, which is what isRecurring reads.
     */
    var isRepeatable = true
    /**
     * Alias of daysPart; describeSchedule tests it with hasFlag for the arguments 0 to 5, one per
     * named time range.
     */
    var timeRangeMask: Int
        get() = daysPart
        set(value) { daysPart = value }
    /**
     * Alias of repeatAfterWeeks (default 2); it is the count printed by every interval mode in
     * describeRepeat.
     */
    var repeatEvery: Int
        get() = repeatAfterWeeks
        set(value) { repeatAfterWeeks = value }
    /**
     * Alias of repeatAfterMonths (default 1).
     */
    var repeatUnit: Int
        get() = repeatAfterMonths
        set(value) { repeatAfterMonths = value }
    /**
     * Defaults to DAYS, so a new alarm counts as recurring and describeRepeat formats its day
     * selection.
     */
    @JvmField
    var repeatMode = RepeatMode.DAYS

    // Columns of the alarms table (see AlarmDaoImpl) that the properties above read and write.
    @JvmField
    var target = 0
    @JvmField
    var endTimestamp = 0L
    @JvmField
    var onOffTimestamp = System.currentTimeMillis()
    @JvmField
    var createTimestamp = 0L
    /**
     * Each entity starts with its own empty list; setExactTimingAlarms and schedules store the
     * given list reference.
     */
    @JvmField
    var exactTimingAlarms: List<ScheduleModel> = ArrayList()
    /**
     * These three switches, like endTimestamp, onOffTimestamp and createTimestamp, take no part in
     * equals or hashCode.
     */
    @JvmField
    var setAfterBoot = false
    @JvmField
    var deleteIfSetInPast = false
    @JvmField
    var callAfterBootIfTimeElapsed = false
    @JvmField
    var days = 0
    @JvmField
    var daysPart = 0
    @JvmField
    var repeatAfterWeeks = 2
    @JvmField
    var repeatAfterMonths = 1
    @JvmField
    var taskId = 0L

    constructor()

    fun setData(value: String) {
        data = value
    }

    fun setRepeatMode(value: RepeatMode) {
        repeatMode = value
    }

    fun setExactTimingAlarms(value: List<ScheduleModel>) {
        exactTimingAlarms = value
    }

    /**
     * Folds each argument into flags with withFlag, in order; with no arguments flags stays
     * unchanged.
     */
    fun addFlags(vararg flag: Int) {
        flag.forEach {
            flags = flags.withFlag(it)
        }
    }

    /**
     * Scans every HandlerType for one whose order equals featureId and falls back to UNKNOWN, so
     * title() always has a type to read.
     */
    fun findFeatureType(): HandlerType {
        return HandlerType.values().find { it.order == this.featureId } ?: HandlerType.UNKNOWN
    }

    fun getMetadata(gson: Gson): ReminderMetaData {
        // Parses only while the cache is empty; an empty data string or any exception during
        // parsing caches a default ReminderMetaData instead.
        if(reminderMetadata == null) {
            reminderMetadata = try {
                if (this.data.isEmpty()) {
                    ReminderMetaData()
                } else {
                    gson.fromJson<ReminderMetaData>(this.data, ReminderMetaData::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ReminderMetaData()
            }
        }
        // If Gson produced null, the cache stays null and a new default is returned, so the next
        // call parses again.
        return reminderMetadata?: ReminderMetaData()
    }

    /**
     * Other names for getMetadata that share its cache.
     */
    fun getMetadata2(gson: Gson): ReminderMetaData = getMetadata(gson)

    fun getMetaData(gson: Gson): ReminderMetaData = getMetadata(gson)

    fun serializeMetadata(gson: Gson): String {
        // Serializes the cached or freshly parsed metadata rather than the raw data string; if
        // toJson throws, the text {} is returned.
        return try {
            gson.toJson(getMetadata(gson))
        } catch (e: Exception) {
            e.printStackTrace()
            "{}"
        }
    }

    /**
     * Picks text per repeat mode: the alarm's date for NO_REPEAT, the formatted days for DAYS,
     * nothing for CUSTOM, and for intervals the repeat_every text, the count and the unit,
     * space-separated; INTERVAL_WEEK with repeatEvery 3 gives repeat_every, then 3, then the week
     * unit text.
     */
    fun describeRepeat(context: Context): String {
        return when(repeatMode) {
            RepeatMode.NO_REPEAT -> {
                DateFormatter.formatDayDateYear(alarmTimestamp)
            }
            RepeatMode.DAYS -> DaySelectorView.formatDays(selectedHour)
            RepeatMode.CUSTOM -> ""
            RepeatMode.INTERVAL_DAY -> {
                context.getString(R.string.repeat_every) + ' '.toString() + repeatEvery + ' '.toString() + context.getString(R.string.repeat_duration_day)
            }
            RepeatMode.INTERVAL_WEEK -> {
                context.getString(R.string.repeat_every) + ' '.toString() + repeatEvery + ' '.toString() + context.getString(R.string.repeat_duration_week)
            }
            RepeatMode.INTERVAL_MONTH -> {
                context.getString(R.string.repeat_every) + ' '.toString() + repeatEvery + ' '.toString() + context.getString(R.string.repeat_duration_month)
            }
            RepeatMode.INTERVAL_YEAR -> {
                context.getString(R.string.repeat_every) + ' '.toString() + repeatEvery + ' '.toString() + context.getString(R.string.repeat_duration_year)
            }
        }
    }

    /**
     *
     * Desired output:
     ----------
     Random time: Random time range
     E.g. Random time : Early morning time range, Morning time range
     */
    fun describeSchedule(context: Context): String {
        // CUSTOM and every interval mode show the full date and time of alarmTimestamp; only
        // NO_REPEAT and DAYS reach the two branches below.
        return if(repeatMode != RepeatMode.NO_REPEAT && repeatMode != RepeatMode.DAYS) {
            DateFormatter.formatDateTimeAMPM(alarmTimestamp)
        } else if(this.isExact && schedules.isNotEmpty()) {
            // Each schedule's hour and minute, placed on today's date
            schedules.map {
                // Keeps the current second; two schedules at 7:00 and 21:30 yield their two
                // formatted times joined by a comma and a space.
                val now = Calendar.getInstance()
                now.setTimeOfDay(it.hour, it.minute, now.get(Calendar.SECOND))
                DateFormatter.formatTimeAMPM(now.timeInMillis)
            }.joinToString()
        } else {
            // Reached when the alarm is not exact or has no schedules; appends each range label
            // whose test passes, in order 0 to 5, so a mask that matches none leaves only the
            // random_time label and its separator.
            val stringBuilder = StringBuilder(context.getString(R.string.random_time)).append(" : ")
            val contents = arrayListOf<String>()
            if(timeRangeMask.hasFlag(0)) {
                contents += context.getString(R.string.early_morning_time_range)
            }
            if(timeRangeMask.hasFlag(1)) {
                contents += context.getString(R.string.morning_time_range)
            }
            if(timeRangeMask.hasFlag(2)) {
                contents += context.getString(R.string.noon_time_range)
            }
            if(timeRangeMask.hasFlag(3)) {
                contents += context.getString(R.string.evening_time_range)
            }
            if(timeRangeMask.hasFlag(4)) {
                contents += context.getString(R.string.night_time_range)
            }
            if(timeRangeMask.hasFlag(5)) {
                contents += context.getString(R.string.late_night_time_range)
            }
            stringBuilder.append(contents.joinToString()).toString()
        }
    }

    /**
     * Returns an empty string when the alarm is off, already due, or more than 360 days away;
     * otherwise it picks a phrase from the whole days, hours and minutes left, each rounded down.
     */
    fun getRelativeTimeText(appContext: Context, currentMills: Long): String {
        // Inclusive range test; where neighbouring ranges share an end, the earlier branch wins,
        // so 7 days reads within_week and 30 days reads within_month.
        fun correctTo(inp: Int, min: Int, max: Int) = min <= inp && max >= inp
        var timeElapsedMsgLong = ""

        if (isOn && alarmTimestamp > currentMills) {
            val minDiff = TimeUnit.MILLISECONDS.toMinutes(alarmTimestamp - currentMills).toInt()
            val hrsDiff: Int = TimeUnit.MILLISECONDS.toHours(alarmTimestamp - currentMills).toInt()
            val daysDiff = TimeUnit.MILLISECONDS.toDays(alarmTimestamp - currentMills).toInt()

            // Under 24 hours: 90 minutes left gives hrsDiff 1 and within_x_hours with 1, and 45
            // seconds gives minDiff 0 and just_now.
            if (daysDiff == 0) {
                timeElapsedMsgLong = if (hrsDiff > 0) {
                    appContext.getString(R.string.within_x_hours, hrsDiff)
                } else {
                    if (minDiff > 0) appContext.getString(R.string.within_x_minute, minDiff)
                    else appContext.getString(R.string.just_now)
                }
            } else if (daysDiff == 1) {
                // daysDiff 1 means 24 to 47 hours left; 30 hours reads tomorrow and 40 hours reads
                // day_after_tomorrow.
                timeElapsedMsgLong = if (hrsDiff < 36) {
                    appContext.getString(R.string.tomorrow)
                } else {
                    appContext.getString(R.string.day_after_tomorrow)
                }
            } else if (correctTo(daysDiff, 2, 7)) {
                timeElapsedMsgLong = appContext.getString(R.string.within_week)
            } else if (correctTo(daysDiff, 7, 14)) {
                timeElapsedMsgLong = appContext.getString(R.string.next_week)
            } else if (correctTo(daysDiff, 15, 30)) {
                timeElapsedMsgLong = appContext.getString(R.string.within_month)
            } else if (correctTo(daysDiff, 30, 60)) {
                timeElapsedMsgLong = appContext.getString(R.string.after_1_month)
            } else if (correctTo(daysDiff, 60, 90)) {
                timeElapsedMsgLong = appContext.getString(R.string.after_2_months)
            } else if (correctTo(daysDiff, 90, 120)) {
                timeElapsedMsgLong = appContext.getString(R.string.after_3_months)
            } else if (correctTo(daysDiff, 120, 180)) {
                timeElapsedMsgLong = appContext.getString(R.string.within_6_months)
            } else if (correctTo(daysDiff, 180, 360)) {
                timeElapsedMsgLong = appContext.getString(R.string.after_6_months)
            }
        }
        return timeElapsedMsgLong
    }

    suspend fun toReminderTask(context: Context, repository: LocalDataRepository): ReminderTask =
        getReminderTask(context, repository)

    suspend fun getReminderTask(context: Context, repository: LocalDataRepository): ReminderTask {
        // Queries only when nothing is cached and dataId is positive, on the IO dispatcher, and
        // keeps the result in reminderTask for later calls.
        if(this.reminderTask == null && dataId > 0) {
            reminderTask = withContext(Dispatchers.IO) {
                repository.gratitudeDao.getById(dataId)
            }
        }

        // Placeholder when nothing is found; not cached, so the lookup is tried again next call.
        // dataId becomes the id.
        return reminderTask ?: ReminderTask().apply {
            this.title = context.getString(R.string.select_habit)
            this.description = context.getString(R.string.select_habit_subheading)
            this.id = dataId
        }
    }

    /** The time the alarm goes off next. */
    val time: Long
        get() = alarmTimestamp

    /** The name of the reminder's kind (its handler type's title). */
    fun title(context: Context): String = context.getString(findFeatureType().titleRes)

    /** How the reminder repeats (describeRepeat). */
    fun details(context: Context): String = describeRepeat(context)

    /** How long until the alarm goes off, as getRelativeTimeText words it. */
    fun summary(context: Context, now: Long): String = getRelativeTimeText(context, now)

    /** The handler type's order ([HandlerType.order]) this alarm belongs to: its featureId. */
    val type: Int
        get() = featureId

    /** Whether the alarm fires again after this time, i.e. it has a repeat mode. */
    fun isRecurring(): Boolean = repeatMode != RepeatMode.NO_REPEAT

    /**
     * True unless hasFlag finds ALARM_RESTRICTED in flags.
     */
    fun isUnrestricted(): Boolean {
        return !flags.hasFlag(AlarmEntity.ALARM_RESTRICTED)
    }

    /**
     * Compares through the alias names, so scheduledTimestamp compares updatedTimestamp,
     * selectedHour compares days and so on; the cached metadata and task, target, and the fields
     * noted above are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlarmEntity

        if (id != other.id) return false
        if (isOn != other.isOn) return false
        if (alarmTimestamp != other.alarmTimestamp) return false
        if (scheduledTimestamp != other.scheduledTimestamp) return false
        if (isExact != other.isExact) return false
        if (schedules != other.schedules) return false
        if (isRepeatable != other.isRepeatable) return false
        if (isSilent != other.isSilent) return false
        if (isLocked != other.isLocked) return false
        if (selectedHour != other.selectedHour) return false
        if (timeRangeMask != other.timeRangeMask) return false
        if (repeatEvery != other.repeatEvery) return false
        if (repeatUnit != other.repeatUnit) return false
        if (repeatMode != other.repeatMode) return false
        if (featureId != other.featureId) return false
        if (dataId != other.dataId) return false
        if (data != other.data) return false
        if (flags != other.flags) return false

        return true
    }

    /**
     * Mixes exactly the fields equals compares, so equal entities hash alike; changing any of them
     * while the entity sits in a hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isOn.hashCode()
        result = 31 * result + alarmTimestamp.hashCode()
        result = 31 * result + scheduledTimestamp.hashCode()
        result = 31 * result + isExact.hashCode()
        result = 31 * result + schedules.hashCode()
        result = 31 * result + isRepeatable.hashCode()
        result = 31 * result + isSilent.hashCode()
        result = 31 * result + isLocked.hashCode()
        result = 31 * result + selectedHour
        result = 31 * result + timeRangeMask
        result = 31 * result + repeatEvery
        result = 31 * result + repeatUnit
        result = 31 * result + repeatMode.hashCode()
        result = 31 * result + featureId
        result = 31 * result + dataId.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + flags
        return result
    }

    /**
     * Shows only identity, time, type, data and repeat mode; flags and schedules are left out.
     */
    override fun toString(): String {
        return "AlarmEntity(id=$id, isOn=$isOn, alarmTimestamp=$alarmTimestamp" +
                ", isExact=$isExact, featureId=$featureId, dataId=$dataId, data='$data'" +
                ", repeatMode=$repeatMode" + ")"
    }

    companion object {
        /**
         * Value tested by isUnrestricted; addFlags(ALARM_RESTRICTED) sets it.
         */
        const val ALARM_RESTRICTED = 2
    }
}
