/*
 * Every DAO accessor downcasts to the Room implementation, so a DAO of any other class throws
 * ClassCastException. The property aliases read and write the underlying field directly, so a
 * change made through either name shows in the other.
 */
package app.update.prep

import app.ads.UserManager
import app.alarm.data.AlarmEntity
import app.alarm.data.AlneNixDao
import app.alarm.data.AlneNixDaoImpl
import app.alarm.data.KeyValueDao
import app.alarm.data.KeyValueDaoImpl
import app.alarm.data.KeyValueEntry
import app.alarm.data.MoneyEntry
import app.alarm.data.ReminderTask
import app.alarm.data.TaskDao
import app.alarm.data.TaskDaoImpl
import app.routine.TodoManager
import app.ui.habitbuilder.reminders.HandlerType
import com.google.gson.Gson
import `in`.velmevia.besuccessful.features.todo_checklist.RoutineContentModel
import `in`.velmevia.besuccessful.model.TodoContentModel
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.velmevia.besuccessful.ui.reminder.ReminderMetaData
import `in`.velmevia.besuccessful.ui.task_calendar.TaskGroupEntity

/*
 * The names the update migrations use for members that the current classes carry under other
 * names. Each one reads or writes the field or method it stands for.
 */

// task_dashboard rows: the `task` column is held in startTime and `foreignId` in endTime.
internal var MoneyEntry.task: Long
    get() = startTime
    set(value) { startTime = value }

/**
 * Because foreignId is stored in endTime, setting it replaces the row's end time, and the two can
 * never hold different values.
 */
internal var MoneyEntry.foreignId: Long
    get() = endTime
    set(value) { endTime = value }

internal fun AlneNixDao.getFrom(from: Long): List<MoneyEntry> = (this as AlneNixDaoImpl).getTasksSince(from)

/** Every dashboard row: no timestamp lies below Long.MIN_VALUE. */
internal fun AlneNixDao.getAll(): List<MoneyEntry> = (this as AlneNixDaoImpl).getTasksSince(Long.MIN_VALUE)

internal fun AlneNixDao.updateAll(list: List<MoneyEntry>) = (this as AlneNixDaoImpl).updateAll(list)

/**
 * Returns the id that insertReturnId gives the new task row.
 */
internal fun TaskDao.insert(task: ReminderTask): Long = insertReturnId(task)

/** The first task row made for the predefined task type, or null. */
internal fun TaskDao.getBySystemTaskId(systemTaskId: Int): ReminderTask? {
    (this as TaskDaoImpl).database.query("SELECT id FROM reminder_tasks WHERE systemTaskId = ? LIMIT 1", arrayOf<Any>(systemTaskId)).use {
        // Only the id comes from the raw query, and getById then loads the full row. When
        // moveToFirst is false (no match) the result is null, and use closes the cursor either
        // way.
        return if (it.moveToFirst()) getById(it.getLong(0)) else null
    }
}

// key_value rows: the key column is held in label.
internal var KeyValueEntry.key: String
    get() = label
    set(value) { label = value }

internal fun KeyValueDao.insert(entry: KeyValueEntry) = (this as KeyValueDaoImpl).insertKeyValue(entry)

internal fun KeyValueDao.getByKey(key: String): KeyValueEntry? = (this as KeyValueDaoImpl).findByKey(key)

/**
 * A null fileName is passed as an empty string, since getItems takes a non-null name.
 */
internal suspend fun TodoManager.loadTodos(fileName: String?): List<TodoContentModel> = getItems(fileName.orEmpty())

internal fun TodoManager.updateRoutine(routine: RoutineContentModel) = saveRoutineModel(routine)

internal suspend fun TodoManager.saveTodos(feature: FEATURES, fileName: String, items: List<TodoContentModel>) =
    updateItems(feature, fileName, items)

/**
 * Plain setters and getters for Java-style calls on the model's id, taskId, days and isDayReminder
 * fields.
 */
internal fun TodoContentModel.setId(value: Long) { id = value }
internal fun TodoContentModel.getId(): Long = id
internal fun TodoContentModel.getTaskId(): Long = taskId
internal fun TodoContentModel.setDays(value: Int) { days = value }
internal fun TodoContentModel.setDayReminder(value: Boolean) { isDayReminder = value }

internal fun TaskGroupEntity.setId(value: String) { id = value }

internal val UserManager.userId: String? get() = getUid()

/**
 * A handler type's id is its order value, so reordering handler types changes the ids the
 * migrations see.
 */
internal val HandlerType.id: Int get() = order

// Alarm metadata lives as JSON in the data column.
internal fun AlarmEntity.parseMetaData(gson: Gson): ReminderMetaData = getMetadata(gson)
/**
 * To change metadata, call parseMetaData, edit the result, call serializeMetaData, then call
 * setMetaDataJson, because the entity holds only the JSON string.
 */
internal fun AlarmEntity.serializeMetaData(gson: Gson): String = serializeMetadata(gson)
internal fun AlarmEntity.setMetaDataJson(json: String) = setData(json)

// A habit breaker's goal is the alarm's target and its start the alarm's updatedTimestamp (what
// HabitBreakerBinder counts the days from).
internal var AlarmEntity.maxProgress: Int
    get() = state
    set(value) { state = value }

/**
 * Setting startTime rewrites updatedTimestamp, so any other write to that field also moves the
 * habit breaker's start.
 */
internal var AlarmEntity.startTime: Long
    get() = updatedTimestamp
    set(value) { updatedTimestamp = value }

/** The alarms table has no style column, so a style index set here is not kept. */
internal var AlarmEntity.styleIndex: Int
    get() = 0
    set(@Suppress("UNUSED_PARAMETER") value) {}
