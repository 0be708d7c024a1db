/*
 * Keeps the checklist items of each named file in memory and in a key-value store as JSON, and
 * arms one reminder alarm per file for the next future reminder among its items and their
 * sub-items. Reads go through getTodoModel, which loads a file's entry once and caches it in
 * itemsByFile, so later reads return the cached object without touching the store. Writes go
 * through saveSync and saveTodoItems in this order: replace the cached entry, store its JSON under
 * the file name, post true on featureEnabled, redraw the matching widget, and then schedule or
 * cancel the alarm. The routine list itself is kept apart under the key "routines". Most public
 * members after the divider just call the methods above under other names.
 */
package app.routine

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.alarm.AbstractAlarmReceiver
import app.alarm.data.KeyValueDao
import app.alarm.data.KeyValueEntry
import app.image.DateFormatter
import app.image.Logger2
import app.image.NotificationIds
import app.widget.WidgetUpdater
import com.google.gson.Gson
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.application.widgets.DailyRoutineTodoWidgetProvider
import `in`.velmevia.besuccessful.application.widgets.TodayTodoWidgetProvider
import `in`.velmevia.besuccessful.features.todo_checklist.RoutineContentModel
import `in`.velmevia.besuccessful.features.todo_checklist.RoutineList
import `in`.velmevia.besuccessful.features.todo_checklist.TodoAlarmBroadcastReceiver
import `in`.velmevia.besuccessful.features.todo_checklist.TodoItems
import `in`.velmevia.besuccessful.model.TodoContentModel
import `in`.velmevia.besuccessful.other.FEATURES
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TodoManager(
    val context: Context,
    @JvmField val logger: Logger2,
    @JvmField val gson: Gson,
    private val keyValueManager: KeyValueDao
) {

    /**
     * Used both to arm the next reminder and to cancel it when a file is off or has no future
     * reminder.
     */
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Starts false, and only saveTodoItems ever posts to it, always with true, so observers learn
     * that a save happened.
     */
    private val featureEnabled = MutableLiveData<Boolean>(false)

    /**
     * Filled on first read by getTodoModel and replaced by saveTodoItems; an entry stays cached
     * for the life of this object.
     */
    @JvmField val itemsByFile = mutableMapOf<String, TodoItems>()
    /**
     * Added to by initRoutineFeature, saveRoutineModel and loadFileNames; nothing in this class
     * removes names.
     */
    private val savedFileNames = mutableSetOf<String>()

    /**
     * Runs on an IO coroutine and returns before the save: the models are appended to the file's
     * current items and the whole list is then saved and the alarm rescheduled.
     */
    fun addModel(features: FEATURES, fileName: String, vararg model: TodoContentModel) {
        GlobalScope.launch(Dispatchers.IO) {
            val items = getItems(fileName)
            model.forEach { items += it }
            saveSync(features, fileName, items)
        }
    }

    /**
     * When the file is off, nothing happens here; the earlier save that switched it off already
     * cancelled its alarm.
     */
    private suspend fun alarmExecuted(feature: FEATURES, fileName: String) {
        val todoModel = getTodoModel(fileName)
        if (todoModel.isOn) {
            scheduleAlarm(feature, fileName, todoModel)
        }
    }

    /**
     * The cancel intent is built with the same request code and receiver class as the armed one,
     * and intent extras take no part in that match, so an empty name and a null model are enough.
     */
    fun cancelAlarm(feature: FEATURES, fileName: String) {
        logger.logWarning("TodoManager", "Cancelling alarm for $feature $fileName")
        alarmManager.cancel(createAlarmIntent(feature, fileName, "", null))
    }

    /**
     * Removal uses the model's equality; if no item matches, the list is unchanged but it is still
     * saved and the alarm rescheduled.
     */
    fun delete(features: FEATURES, fileName: String, it: TodoContentModel) {
        GlobalScope.launch(Dispatchers.IO) {
            val items = getItems(fileName)
            items.remove(it)
            saveSync(features, fileName, items)
        }
    }

    suspend fun getItems(filename: String): MutableList<TodoContentModel> {
        return getTodoModel(filename).items
    }

    /**
     * Builds the broadcast that the reminder alarm fires: the title falls back to the feature's
     * heading when the name is empty, notif_id depends on the feature (0 for any other feature),
     * and only routines also carry a dialog bundle.
     */
    private fun createAlarmIntent(
        feature: FEATURES,
        fileName: String,
        name: String,
        model: TodoContentModel?
    ): PendingIntent {
        // The request code depends only on the file name, so each file has one alarm slot and
        // arming it again for the same file replaces the previous alarm.
        val notificationRequestCode = fileName.hashCode()
        val intent = Intent(context, TodoAlarmBroadcastReceiver::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("text", model?.text ?: "")
        intent.putExtra("title", if (name.isEmpty()) context.getString(feature.heading) else name)
        intent.putExtra("feature", feature.name)
        intent.putExtra("filename", fileName)
        intent.putExtra(
            "notif_id", when (feature) {
                FEATURES.ROUTINE_FEATURE -> NotificationIds.codeMinus10
                FEATURES.TODAY_TODO_FEATURE -> NotificationIds.codeMinus7
                else -> 0
            }
        )
        if (feature == FEATURES.ROUTINE_FEATURE) {
            intent.putExtra(
                "bundle", RoutineDetailsDialogFragment.argsFactory
                    .createArgs(name, fileName, NotificationIds.codeMinus10, false)
            )
        }

        // FLAG_CANCEL_CURRENT drops any pending intent with the same request code before creating
        // this one, so the extras always come from the latest call.
        return PendingIntent.getBroadcast(
            context,
            notificationRequestCode,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * A missing entry and JSON that fails to parse both give an empty routine list rather than an
     * error.
     */
    suspend fun getRoutineList(): RoutineList {
        val item = keyValueManager.findByKey("routines")
        if (item != null) {
            return try {
                gson.fromJson(item.value, RoutineList::class.java)
            } catch (e: Exception) {
                RoutineList(ArrayList())
            }
        }
        return RoutineList(ArrayList())
    }

    suspend fun getTodayTodo(): String = getTodayTodoItemText()

    /**
     * Example: with "Buy milk" done and "Call" open in today_todo, the result is "✔  Call"; with
     * no open items it is a newline, a check mark and the all-set text.
     */
    suspend fun getTodayTodoItemText(): String {
        val items = getTodoModel("today_todo").items.filter { !it.isDone }
        if (items.isEmpty()) {
            return "\n✔  " + context.getString(R.string.all_set)
        }
        return items.joinToString("\n") { "✔  ${it.text}" }
    }

    private suspend fun getTodoModel(filename: String): TodoItems {
        return itemsByFile[filename] ?: withContext(Dispatchers.IO) {
            // Loads the stored items for this file and caches them
            val entry = keyValueManager.findByKey(filename)
            val todoItems = entry?.let { gson.fromJson(it.value, TodoItems::class.java) } ?: TodoItems()
            itemsByFile[filename] = todoItems
            todoItems
        }
    }

    /**
     * Scheduling is attempted whether the file is on or off; scheduleAlarm cancels the alarm for
     * files that are off.
     */
    private suspend fun initFeature(feature: FEATURES, fileName: String) {
        val todoModel = getTodoModel(fileName)

        scheduleAlarm(feature, fileName, todoModel)
    }

    /**
     * An exception ends the loop at the failing routine, so routines after it get neither a file
     * name entry nor an alarm; JSON that parses to null returns without doing anything.
     */
    suspend fun initRoutineFeature() {
        try {
            val item = keyValueManager.findByKey("routines")
            if (item != null) {
                val routines = gson.fromJson(item.value, RoutineList::class.java) ?: return
                routines.listing.forEach {
                    savedFileNames.add(it.fileName)
                    initFeature(FEATURES.ROUTINE_FEATURE, it.fileName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.logExceptionWithDefaultTag(e, "TodoManager")
        }
    }

    fun observeFeatureEnabled(owner: LifecycleOwner, observer: Observer<Boolean>) {
        featureEnabled.observe(owner, observer)
    }

    fun save(features: FEATURES, fileName: String, items: List<*>) {
        GlobalScope.launch(Dispatchers.IO){
            saveSync(features, fileName, items)
        }
    }

    /**
     * Only isOn and name are copied from the routine model; the file's items stay as they are and
     * are saved again with them.
     */
    fun saveRoutineModel(model: RoutineContentModel) {
        GlobalScope.launch(Dispatchers.IO) {
            val todoModel = getTodoModel(model.fileName)
            todoModel.isOn = model.isOn
            todoModel.name = model.name
            savedFileNames.add(model.fileName)
            saveTodoItems(FEATURES.ROUTINE_FEATURE, model.fileName, todoModel)
        }
    }

    private suspend fun saveSync(feature: FEATURES, fileName: String, items: List<*>) {
        // Makes sure the file's items are loaded into the cache
        getItems(fileName)
        // After the load above, the cached model carries the stored isOn and name, which this save
        // keeps and which decide whether an alarm is armed.
        val todoModel = itemsByFile[fileName] ?: TodoItems()
        // Example: a list of [model A, "x", model B] is stored as [A, B].
        todoModel.items = items.filterIsInstance<TodoContentModel>().toMutableList()
        saveTodoItems(feature, fileName, todoModel)
    }

    /**
     * scheduleAlarm is a suspend function, and Kotlin does not allow a suspension point inside
     * synchronized, so the alarm is handled after the block, once the store and widgets are
     * updated.
     */
    private suspend fun saveTodoItems(feature: FEATURES, fileName: String, items: TodoItems) {
        synchronized(fileName) {
            itemsByFile[fileName] = items

            val entry = KeyValueEntry()
            entry.label = fileName
            entry.value = gson.toJson(items)
            keyValueManager.insertKeyValue(entry)
            // postValue is used because this runs on an IO thread; setting the value directly is
            // only allowed on the main thread.
            featureEnabled.postValue(true)
            updateWidgets(feature)
        }
        scheduleAlarm(feature, fileName, items)

    }

    /**
     * Reads the file's top-level items and one level of their sub-items; deeper sub-items are
     * never looked at for reminders.
     */
    private suspend fun scheduleAlarm(feature: FEATURES, fileName: String, todoModel: TodoItems) {
        if (!todoModel.isOn) {
            //Do not schedule alarm
            cancelAlarm(feature, fileName)
            logger.logDebug("TodoManager", "Todo Feature is OFF, ${feature.name}")
            return
        }
        val calendar = Calendar.getInstance()
        val subItems = mutableListOf<TodoContentModel>()
        subItems.addAll(todoModel.items)
        todoModel.items.forEach {
            subItems.addAll(it.subItems)
        }
        subItems.forEach {
            // Each model's ensureDaySelection runs before the sort and the time check, which both
            // read reminderTimeMilis.
            it.ensureDaySelection()
        }
        subItems.sort()
        // Example: with the sorted reminders at 9:00, 11:30 and 14:00 and the time now 10:00, the
        // alarm is set for 11:30.
        val nextContentModel = subItems.firstOrNull { it.reminderTimeMilis > System.currentTimeMillis() }
        // 0 stands for no future reminder, which fails the check below and cancels the file's
        // alarm.
        val nextReminderTime = nextContentModel?.reminderTimeMilis ?: 0L
        if (nextReminderTime > System.currentTimeMillis()) {
            val name = todoModel.name
            logger.logDebug("TodoManager", "Setting Alarm for $feature at ${DateFormatter.formatDayDateTimeAMPM(nextReminderTime)} ${nextContentModel?.text}")
            AbstractAlarmReceiver.companion.scheduleAlarm(
                context,
                alarmManager,
                nextReminderTime,
                createAlarmIntent(feature, fileName, name, nextContentModel)
                ,
                true
            )
        } else {
            cancelAlarm(feature, fileName)
        }
    }

    fun updateWidgets(feature: FEATURES) {
        when (feature) {
            FEATURES.TODAY_TODO_FEATURE -> WidgetUpdater.update(context, TodayTodoWidgetProvider::class.java)
            FEATURES.ROUTINE_FEATURE -> WidgetUpdater.update(context, DailyRoutineTodoWidgetProvider::class.java)
            else -> {}
        }
    }

    // ---- The names the routine screens and jobs use for the members above.

    @JvmField val keyValueStore: KeyValueDao = keyValueManager

    /**
     * File names of the routines known so far; loadFileNames fills it from the routine list.
     */
    val fileNames: Set<String> get() = savedFileNames

    /**
     * The loaded items of each file, by file name.
     */
    val routines: Map<String, TodoItems> get() = itemsByFile

    /**
     * Fills the name set and preloads each routine into the cache but, unlike initRoutineFeature,
     * arms no alarms; a missing or unreadable routine list adds nothing.
     */
    suspend fun loadFileNames() {
        getRoutineList().listing.forEach {
            savedFileNames.add(it.fileName)
            getTodoModel(it.fileName)
        }
    }

    suspend fun loadRoutine(fileName: String): TodoItems = getTodoModel(fileName)

    suspend fun loadItems(fileName: String): MutableList<TodoContentModel> = getItems(fileName)

    /**
     * The items of the file that stand for a task, in list order.
     */
    suspend fun getTasksForFile(fileName: String): List<TodoContentModel> = getItems(fileName).filter { it.taskId != 0L }

    /**
     * Unlike publish, this and saveSorted run on the caller's coroutine and return only after the
     * store, widgets and alarm are updated.
     */
    suspend fun updateItems(feature: FEATURES, fileName: String, items: List<*>) = saveSync(feature, fileName, items)

    suspend fun saveSorted(feature: FEATURES, fileName: String, items: List<*>) = saveSync(feature, fileName, items)

    fun publish(feature: FEATURES, fileName: String, items: List<*>) = save(feature, fileName, items)

    /**
     * The spread operator passes the array on as separate vararg elements.
     */
    fun addItems(feature: FEATURES, fileName: String, vararg models: TodoContentModel) = addModel(feature, fileName, *models)

    /**
     * Called after every save of any file.
     */
    fun itemObserver(owner: LifecycleOwner, onChange: (Boolean) -> Unit) = featureEnabled.observe(owner) { onChange(it) }

    /** Observes the same change signal as [itemObserver]. */
    fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) = featureEnabled.observe(owner, observer)

    suspend fun initialiseFeature(feature: FEATURES, fileName: String) = initFeature(feature, fileName)

    suspend fun initialiseAll() = initRoutineFeature()

    /**
     * Stores the list of routines under the key getRoutineList reads.
     */
    suspend fun saveRoutineList(list: RoutineList) = withContext(Dispatchers.IO) {
        // Only the list is stored: the name set, the item cache, featureEnabled and the alarms are
        // left unchanged.
        val entry = KeyValueEntry()
        entry.label = "routines"
        entry.value = gson.toJson(list)
        keyValueManager.insertKeyValue(entry)
    }

    /** Runs when the reminder alarm of [fileName] went off: arms the next reminder while the file is on. */
    suspend fun runFeature(feature: FEATURES, fileName: String) = alarmExecuted(feature, fileName)

    /** Initialises the Today Todo feature and every routine again and updates the widgets (see [TodoRefreshTask]). */
    suspend fun refresh() = coroutineScope { TodoRefreshTask(this@TodoManager).run(this) }

    /** Re-arms the reminders for the new day (see [refresh]). */
    suspend fun refreshTodo() = refresh()

    /** Redraws the Today Todo and routine widgets, which show the counts of open items. */
    fun refreshCounts() {
        // Only asks both widget kinds to redraw; nothing is loaded or saved here.
        updateWidgets(FEATURES.TODAY_TODO_FEATURE)
        updateWidgets(FEATURES.ROUTINE_FEATURE)
    }
}
