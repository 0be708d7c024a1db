/*
 * Runs one-time data migrations when the app starts with a version code different from the one
 * stored in shared preferences. prepare saves the context, injects the fields, then builds a list
 * of MigrationStep entries, each pairing the stored previous version with a version number and a
 * step body, and executes them in list order. Each step rewrites stored data: files moved into the
 * key-value table, task ids remapped on entries, alarm metadata re-serialized, and a remote backup
 * deleted. A failing step is logged and the rest still run, and prepare returns
 * PreparationReady.INSTANCE either way.
 */
package app.update.prep

import android.content.Context
import app.ads.UserManager
import app.alarm.data.AlarmEntity
import app.alarm.data.KeyValueEntry
import app.alarm.data.MoneyEntry
import app.alarm.data.ReminderTask
import app.backup.remote.UserDataBackupRestoreManager
import app.base.CoroutineUtils
import app.di.AppComponent
import app.image.Logger2
import app.image.PreparationReady
import app.image.BackupResult
import app.prefs.BooleanHelper
import app.prefs.SharedPrefs
import app.prep.PrepTask
import app.prep.deleteDatabase
import app.routine.TodoManager
import app.ui.habitbuilder.reminders.HandlerType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import `in`.velmevia.besuccessful.features.todo_checklist.RoutineList
import `in`.velmevia.besuccessful.model.TodoContentModel
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.velmevia.besuccessful.repository.AppDatabase
import `in`.velmevia.besuccessful.ui.habit_builder.HabiBreakerInfo
import `in`.velmevia.besuccessful.ui.task_calendar.TaskGroupList
import java.io.File
import java.util.Calendar
import java.util.LinkedHashMap
import javax.inject.Inject

class AppUpdatePrepTaskFirst : PrepTask {
    @Inject
    lateinit var sharedPref: SharedPrefs

    @Inject
    lateinit var todoManager: TodoManager

    @Inject
    lateinit var appDB: AppDatabase

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var user: UserManager

    @Inject
    lateinit var booleanHelper: BooleanHelper

    @Inject
    lateinit var backupManager: UserDataBackupRestoreManager

    @Inject
    lateinit var logger: Logger2

    private lateinit var context: Context

    override suspend fun prepare(context: Context, appComponent: AppComponent): BackupResult {
        // Stored before anything else because the step methods, such as
        // deleteQuoteDbForProductivity, read this field; the injection on the next line must also
        // run before any step touches the lateinit fields.
        this.context=context
        (context.applicationContext as BeSuccessfullApplication).appComponent.injectAppUpdatePrepTaskFirst(this)

        // A missing key reads as 0, which skips every migration, as does a stored value equal to
        // the current version code.
        val previousVersion = sharedPref.prefs.getInt("ap_vrsn", 0)

        if (previousVersion != 0 && previousVersion != CoroutineUtils.getVersionCode(context)) {
            // Steps execute in this order; two steps share 43 and two share 65, so their relative
            // order comes only from their position here.
            val migrationUpgrades = listOf<Migration>(
                MigrationStep(previousVersion, 33)
                { keyValueMigration() },
                MigrationStep(previousVersion, 43)
                { alneNixMigration() },
                MigrationStep(previousVersion, 43)
                { zenNotificationMetadataMigration() },
                MigrationStep(previousVersion, 44)
                { deleteRemoteBackup() },
                MigrationStep(previousVersion, 50)
                { updatedTodoContentModel() },
                MigrationStep(previousVersion, 54)
                { updatedRoutineTasks54() },
                MigrationStep(previousVersion, 65)
                { updateHabitBreakerListing() },
                MigrationStep(previousVersion, 65)
                { updateTaskTrackGroups() },
                MigrationStep(previousVersion, 76)
                { resetWelcomeHome() },
                MigrationStep(previousVersion, 80)
                { deleteQuoteDbForProductivity() }
            )

            for (migrationStep in migrationUpgrades) {
                // Each step has its own try, so an exception in one step is logged and the loop
                // continues with the next.
                try {
                    migrationStep.execute()
                } catch (e: Exception) {
                    logger.error(e, "AppUpdatePrepTaskFirst")
                }
            }
        }

        return PreparationReady.INSTANCE
    }

    private
    suspend fun deleteQuoteDbForProductivity() {
        // Only the build with this package name drops the quotes database; other packages do
        // nothing here.
        if (context.packageName == "in.goodapp.productivity")
            deleteDatabase(context, "quotes_db", logger)
    }

    private suspend fun updatedRoutineTasks54() {
        val taskIdMap: MutableMap<Long?, Long?> = LinkedHashMap()
        try {
            val routineList: RoutineList = todoManager.getRoutineList()
            // ids are handed out from one running counter across all routines
            var i: Long = System.currentTimeMillis()
            for (routineContentModel in routineList.listing) {
                val fileName: String? = routineContentModel.fileName

                val todoContentModels: List<TodoContentModel> =
                    todoManager.loadTodos(fileName)

                for (todoContentModel in todoContentModels) {
                    todoContentModel.setId(i)
                    taskIdMap.put(todoContentModel.getTaskId(), todoContentModel.getId())
                    i++
                }

                todoManager.updateRoutine(routineContentModel)
            }

            val currentWeekDay: Calendar = Calendar.getInstance()

            val todayDayNum: Int = currentWeekDay.get(Calendar.DAY_OF_WEEK)
            // DAY_OF_WEEK is 1 for Sunday, so this moves back to Sunday of the current week; on a
            // Wednesday (4) it goes back 3 days.
            currentWeekDay.add(Calendar.DAY_OF_YEAR, 1 - todayDayNum)

            // Midnight of that Sunday, so only entries from the start of this week onward are
            // remapped below.
            CoroutineUtils.setTime(currentWeekDay, 0, 0, 0)
            val startDay: Long = currentWeekDay.getTimeInMillis()

            val currentRunningRoutine: List<MoneyEntry> =
                appDB.alneNixDao().getFrom(startDay)
            for (routineTaskEntry in currentRunningRoutine) {
                // An entry whose task is not in the map gets foreignId 0.
                val newTaskId: Long? = taskIdMap[routineTaskEntry.task]
                if (newTaskId != null) routineTaskEntry.foreignId = newTaskId
                else routineTaskEntry.foreignId = 0
            }

            appDB.alneNixDao().updateAll(currentRunningRoutine)
        } catch (e: Exception) {
            e.printStackTrace()
            logger.logException(e)
        }
    }

    private suspend fun updatedTodoContentModel() {
        try {
            val todoContentModels: List<TodoContentModel> =
                todoManager.loadTodos("today_todo")

            for (todoContentModel in todoContentModels) {
                todoContentModel.setDays(0)
                todoContentModel.setDayReminder(false)
            }

            todoManager.saveTodos(
                FEATURES.TODAY_TODO_FEATURE,
                "today_todo", todoContentModels
            )
        } catch (e: Exception) {
            e.printStackTrace()
            logger.logException(e)
        }
    }

    private suspend fun keyValueMigration() {
        val manager = todoManager
        try {
            val jsonFile = "today_todo"
            // The file sits in filesDir; its text is stored in a key-value row under the same key,
            // and the file is deleted only if the insert did not throw.
            val file = File(manager.context.filesDir, jsonFile)
            if (file.exists()) {
                val text = file.readText()

                val keyValueEntry = KeyValueEntry()
                keyValueEntry.key = jsonFile
                keyValueEntry.value = text
                appDB.keyValueDao().insert(keyValueEntry)

                file.delete()
            }
        } catch (e: Exception) {
            logError(e)
        }
    }

    private suspend fun alneNixMigration() {
        val list = appDB.alneNixDao().getAll()

        logger.debug("AppUpdatePrepTaskFirst", "Running alneNixMigration, Found "+list.size)
        // Caches found ReminderTask rows by the entry's original task value, so repeated values
        // skip the lookup; values with no match are looked up again each time.
        val map = linkedMapOf<Long,ReminderTask?>()
        list.forEach { dashboardEntity ->
            val reminderTaskId = dashboardEntity.task
            var reminderTaskEntity = map[reminderTaskId]
            if (reminderTaskEntity == null) {
                reminderTaskEntity = appDB.taskDao().getBySystemTaskId(dashboardEntity.task.toInt())
            }

            if (reminderTaskEntity != null) {
                map[reminderTaskId] = reminderTaskEntity
                // Entries with no matching ReminderTask keep their old task value.
                dashboardEntity.task = reminderTaskEntity.id
            }
        }
        // An empty table skips the DAO update.
        if (list.isNotEmpty())
            appDB.alneNixDao().updateAll(list)
    }

    private suspend fun zenNotificationMetadataMigration() {
        val zenNotification =
            appDB.alarmDao().getByType(HandlerType.NOTIF_ZEN_MODE.id).value
        if (zenNotification != null) {
            for (alarm: AlarmEntity in zenNotification) {
                if (alarm.data.isNotEmpty()) {
                    val metaData = alarm.parseMetaData(gson)
                    metaData.data = alarm.data
                }

                // The metadata JSON is rewritten for every zen-mode alarm, and the whole list is
                // then saved in one update.
                alarm.setMetaDataJson(alarm.serializeMetaData(gson))
            }
            appDB.alarmDao().updateAll(zenNotification)
        }
    }

    private suspend fun deleteRemoteBackup() {
        try {
            // Nothing happens unless the user is logged in and has a non-null userId.
            if (user.isLoggedIn()) {
                user.userId
                    ?.let { userId ->
                        backupManager.deleteBackup(userId)
                    }
            }
        } catch (e: Exception) {
            logError(e)
        }
    }

    private suspend fun updateHabitBreakerListing() {
        appDB.alarmDao().getById(-12)?.run {
            val metaData = this.parseMetaData(gson)
            // The metadata's data string holds HabiBreakerInfo JSON; an empty string leaves the
            // alarm unchanged.
            val data = metaData.data

            if (data.isNotEmpty())
                try {
                    val habitBuilder = gson.fromJson(data, HabiBreakerInfo::class.java)

                    // A non-empty bad-habit text creates a ReminderTask in category 31, and the
                    // alarm is linked to the new row's id.
                    if (habitBuilder.badHabitText.isNotEmpty()) {
                        val entry = ReminderTask()
                        entry.categoryId=(31)
                        entry.title = habitBuilder.badHabitText
                        val id = appDB.taskDao().insert(entry)

                        this.taskId = (id)
                    }

                    this.maxProgress = (habitBuilder.maxProgress)
                    this.styleIndex = (CoroutineUtils.randomInt(0,3))
                    // A zero start time in the parsed info keeps the alarm's existing startTime.
                    if (habitBuilder.startTime != 0L)
                        this.startTime = (habitBuilder.startTime)

                    // Inside the try, so a parse failure leaves the alarm unchanged, but a failure
                    // here comes after the task insert has already happened.
                    appDB.alarmDao().update(this)
                } catch (e: Exception) {
                    logError(e)
                }
        }
    }

    private suspend fun updateTaskTrackGroups() {
        val dao = appDB.keyValueDao()
        dao.getByKey("task_groups")?.also {
            try {
                // An empty stored value produces an empty TaskGroupList, which is still written
                // back below.
                val group = if (it.value.isNotEmpty()) gson.fromJson(it.value, TaskGroupList::class.java)
                else TaskGroupList()
                var i = System.currentTimeMillis()
                group.list.forEach { entity ->
                    if (entity.id == null)
                        entity.setId(i.toString())
                    // The counter advances for every group, including ones that already have an
                    // id; starting at 5000, groups [null, "x", null] get "5000" and "5002".
                    i++
                }

                KeyValueEntry().run {
                    key = "task_groups"
                    value = gson.toJson(group)
                    // Written back under the same key, with any ids assigned above included.
                    appDB.keyValueDao().insert(this)
                }
            } catch (e: Exception) {
                logError(e)
            }
        }
    }

    private suspend fun resetWelcomeHome() {
        // Clears bit 5 of the BooleanHelper flags.
        booleanHelper.setBitValue(false,5)
    }

    /**
     * Writes the message to the Logger2 file when file logging is on and a writer exists, then
     * records the exception in Crashlytics; any failure while doing so is swallowed.
     */
    private fun logError(e: Exception) {
        try {
            // A null message is replaced so the file line always has text.
            val message = e.message ?: "No Message In Exception"
            if (Logger2.writeToFile) {
                try {
                    if (Logger2.fileWriter != null)
                        Logger2.fileWriter!!.write(System.currentTimeMillis().toString() + " GoodAppException :: " + message + "\n")
                } catch (ex: Exception) {
                    Logger2.instance.logException(ex)
                }
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (ex: Exception) {
            // a failure while reporting is ignored
        }
    }
}
