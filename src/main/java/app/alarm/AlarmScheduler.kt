/*
 * Schedules stored alarm rows with the system AlarmManager and runs them when they fire. A
 * broadcast carrying a row id arrives at onAlarmReceived, which loads the row and passes it to a
 * per-feature handler chosen by its featureId. onAlarmExecuted then switches off one-shot alarms
 * and reschedules from the whole alarm table. A rescheduling pass (setNextAlarm, traverseAlarms,
 * then setAlarm or handleOffAlarm) computes each enabled alarm's next fire time, books at most
 * five, and saves changes through updateAlarm. workState marks a running pass so that onDbUpdated
 * waits instead of overlapping it, and alarmTimes remembers each booked row's scheduledTimestamp
 * so later edits can be detected.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.ads.AdManager
import app.ads.AppOwner
import app.alarm.data.AlarmEntity
import app.alarm.data.AlarmTimeCalculator
import app.alarm.data.RepeatMode
import app.alarm.handler.AlarmHandler
import app.alarm.handler.GratitudeJournalHandler
import app.alarm.handler.HabitBreakerHandler
import app.alarm.handler.HabitBuilderAlarmHandler
import app.alarm.handler.MorningBoosterHandler
import app.alarm.handler.NotificationAssistantAlarmHandler
import app.alarm.handler.SelfImprovementHandler
import app.alarm.handler.SleepReminderHandler
import app.alarm.handler.GoodTimepassAlarmHandler as TimepassAlarmHandler
import app.alarm.handler.TodoCreateHandler
import app.alarm.handler.UnknownAlarmHandler
import app.alarm.handler.ZenModeAlarmHandler
import app.analytics.AnalyticsManager
import app.db.LocalDataRepository
import app.image.DateFormatter
import app.image.GameEvent
import app.image.Logger2
import app.image.PermissionManager
import app.image.PreparationIdle
import app.image.WaitingState
import app.image.BackupResult as WorkState
import app.image.GameEvent.INSTANCE as GameEvent
import app.image.PreparationIdle.INSTANCE as PreparationIdle
import app.image.WaitingState.INSTANCE as WaitingState
import app.notify.NotificationUtil
import app.notification.BraleTraHelper
import app.prefs.SharedPrefs
import app.ui.habitbuilder.reminders.HandlerType
import com.google.gson.Gson
import `in`.velmevia.besuccessful.alarms.GoodAppAlarmReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Schedules alarms, sets them up and manages the alarm manager functionality
 */
class AlarmScheduler(
    private val owner: AppOwner,
    @JvmField val localDataRepository: LocalDataRepository,
    private val notificationUtil: NotificationUtil,
    private val context: Context,
    @JvmField val logger: Logger2,
    private val analytics: AnalyticsManager,
    private val braleTraHelper: BraleTraHelper,
    private val gson: Gson,
    private val permissionHelper: PermissionManager,
    private val sharedPref: SharedPrefs,
    private val adManager: AdManager
) {
    /**
     * Set whenever this class writes alarm rows; nothing in this class clears it.
     */
    @Volatile
    @JvmField
    var needsRefresh = false
    /**
     * GameEvent while a pass runs, WaitingState when a database update arrived during a pass,
     * PreparationIdle otherwise; volatile so every thread reads the latest value.
     */
    @Volatile
    var workState: WorkState = PreparationIdle
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * Maps row id to the scheduledTimestamp seen at its last update or booking. It lives only in
     * memory, so after a process restart it is empty and each alarm's first setAlarm writes its
     * row back.
     */
    var alarmTimes: MutableMap<Long, Long> = LinkedHashMap()

    /**
     * Each handler is built on its first lookup in resolveHandler and reused afterwards, so
     * features that never fire never construct one.
     */
    private val notifAssistantHandler by lazy { NotificationAssistantAlarmHandler(notificationUtil, context, logger) }
    private val zenModeHandler by lazy { ZenModeAlarmHandler(notificationUtil, context, logger, analytics, gson) }
    private val morningBoosterHandler by lazy {
        MorningBoosterHandler(notificationUtil, context, logger, permissionHelper, sharedPref, analytics, adManager) }
    private val sleepReminderHandler by lazy {
        SleepReminderHandler(notificationUtil, context, logger, permissionHelper, sharedPref, analytics, adManager) }
    private val todoCreateHandler by lazy {
        TodoCreateHandler(notificationUtil, context, logger, permissionHelper, sharedPref, analytics, adManager) }
    private val habitBreakerHandler by lazy {
        HabitBreakerHandler(notificationUtil, context, logger, permissionHelper, sharedPref, gson,
            analytics, localDataRepository.alarmDao(), localDataRepository.database.alneNixDao) }
    private val habitBuilderHandler by lazy {
        HabitBuilderAlarmHandler(notificationUtil, localDataRepository, context, logger, analytics, braleTraHelper,
            permissionHelper, sharedPref, adManager) }
    private val gratitudeJournalHandler by lazy {
        GratitudeJournalHandler(notificationUtil, context, logger, permissionHelper, sharedPref, analytics, adManager)
    }
    private val selfImprovementHandler by lazy {
        SelfImprovementHandler(notificationUtil, context, logger, permissionHelper, sharedPref, analytics, adManager) }
    private val goodTimepassHandler by lazy {
        TimepassAlarmHandler(notificationUtil, localDataRepository, context, logger, permissionHelper, sharedPref,
            analytics, adManager) }

    private val defaultHandler by lazy { UnknownAlarmHandler(notificationUtil, context, logger) }

    /**
     * A disabled row is logged and dropped without running a handler or rescheduling anything.
     */
    suspend fun executeAlarm(alarmEntity: AlarmEntity) {
        if (!alarmEntity.isOn) {
            analytics.logDevStatEvent("alarm_off_but_received")
            logger.warn(
                TAG,
                "Alarm received but the entity is off"
            )
            return
        }

        val alarmHandler = resolveHandler(alarmEntity)
        logger.debug(
            TAG,
            "Executing alarm via $alarmHandler"
        )
        // The handler runs before onAlarmExecuted, so it sees the row still on and with its
        // current alarmTimestamp.
        alarmHandler.handleAlarm(alarmEntity)
        onAlarmExecuted(alarmEntity)

        analytics.logGoodAppEvent(
            "alarm_executed_${getFeatureName(alarmEntity.featureId)}"
        )
    }

    /**
     * HABIT_BUILDER and HOME_TASKER share one handler, and any featureId that matches no case goes
     * to UnknownAlarmHandler.
     */
    private fun resolveHandler(alarmEntity: AlarmEntity): AlarmHandler {
        return when (alarmEntity.featureId) {
            HandlerType.NOTIF_ASSISTANT.order -> notifAssistantHandler
            HandlerType.GRATITUDE_JOURNAL.order -> gratitudeJournalHandler
            HandlerType.HABIT_BUILDER.order, HandlerType.HOME_TASKER.order -> habitBuilderHandler
            HandlerType.GOOD_TIMEPASS.order -> goodTimepassHandler
            HandlerType.NOTIF_ZEN_MODE.order -> zenModeHandler
            HandlerType.MORNING_BOOSTER.order -> morningBoosterHandler
            HandlerType.SLEEP_REMINDER.order -> sleepReminderHandler
            HandlerType.TODO_CREATE.order -> todoCreateHandler
            HandlerType.HABIT_BREAKER.order -> habitBreakerHandler
            HandlerType.SELF_IMP_PROGRAM_REMINDER.order -> selfImprovementHandler
            else -> {
                defaultHandler
            }
        }
    }

    /**
     * Callers pass the row id, and its Int value becomes the request code, so the same id rebuilds
     * an equal PendingIntent that AlarmManager.cancel can match. Ids that differ by 2^32 share a
     * code: 4294967297 and 1 both give 1. FLAG_CANCEL_CURRENT replaces any existing matching
     * intent, and FLAG_IMMUTABLE is required on newer Android releases.
     */
    fun createAlarmIntent(dataId: Long): PendingIntent {
        val myIntent = Intent(context, GoodAppAlarmReceiver::class.java)
        myIntent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
        myIntent.putExtra("alarm_entity_id", dataId)

        return PendingIntent.getBroadcast(
            context,
            dataId.toInt(),
            myIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Only rows present in alarmTimes trigger the handler's onTurnedOff and an AlarmManager
     * cancel; the notification whose id equals the row id is cancelled in every case.
     */
    suspend fun handleOffAlarm(alarmEntity: AlarmEntity) {
        if (alarmTimes.containsKey(alarmEntity.id)) {
            logger.debug(
                TAG,
                "Cancelling alarm, it is off ${getFeatureName(alarmEntity.featureId)} data id is ${alarmEntity.dataId}"
            )
            alarmTimes.remove(alarmEntity.id)
            resolveHandler(alarmEntity).onTurnedOff(alarmEntity)
            alarmManager.cancel(createAlarmIntent(alarmEntity.id))
        }
        notificationUtil.cancelNotification(alarmEntity.id.toInt())
    }

    /**
     * A NO_REPEAT row is switched off and saved first, so the table reloaded below no longer lists
     * it as on. The pass then works from fresh rows rather than from the passed entity.
     */
    suspend fun onAlarmExecuted(alarmEntity: AlarmEntity) {

        if (alarmEntity.repeatMode == RepeatMode.NO_REPEAT) {
            alarmEntity.isOn = false
            needsRefresh = true
            updateAlarm(alarmEntity)
        }
        workState = GameEvent
        val alarms = localDataRepository.alarmDao().getAll()
        setNextAlarm(alarms)
        workState = PreparationIdle
    }

    /**
     * The row is read on the IO dispatcher. If the id is missing, the event is only logged and no
     * pending alarm is cancelled.
     */
    suspend fun onAlarmReceived(dataId: Long) {

        val alarm = withContext(Dispatchers.IO) { localDataRepository.alarmDao().getById(dataId) }

        if (alarm != null) {
            executeAlarm(alarm)
        } else {
            analytics.logDevStatEvent("alarm_not_found")
            Logger2.error(
                TAG,
                "Alarm received but $dataId Not Found in db, shall we delete?"
            )
        }
    }

    /**
     * While a pass is running, the call sets WaitingState, which also makes traverseAlarms skip
     * its remaining alarms, then waits one second and calls itself again. Starting from tries 0,
     * it waits at tries 0 through 3 and gives up at 4, so there are at most four one-second waits.
     * Because the retry sees its own WaitingState, it proceeds only after the running pass resets
     * the state to PreparationIdle.
     */
    suspend fun onDbUpdated(alarmEntities: List<AlarmEntity>, tries: Int) {
        if (workState == GameEvent ||
            workState == WaitingState
        ) {
            logger.debug(TAG, "Already working..")
            workState = WaitingState
            if (tries > 3)
                return
            logger.debug(TAG, "Retrying after 1 sec..")
            delay(1000L)
            onDbUpdated(alarmEntities, tries + 1)
            return
        }

        workState = GameEvent
        setNextAlarm(alarmEntities)
        workState = PreparationIdle
        logger.debug(
            TAG,
            "Traverse completed.. now idle"
        )
    }

    /**
     * The row is saved again when it has no cache entry, when its scheduledTimestamp changed, or
     * when the computed next time differs from the stored alarmTimestamp. In that case isOn
     * becomes whether that time is still in the future.
     */
    suspend fun setAlarm(alarmEntity: AlarmEntity) {


        val alarmHandler = resolveHandler(alarmEntity)
        val nextAlarmTime = AlarmTimeCalculator.nextAlarmTime(alarmEntity)

        val recordedTime = alarmTimes[alarmEntity.id]

        if (recordedTime == null || recordedTime != alarmEntity.scheduledTimestamp || nextAlarmTime != alarmEntity.alarmTimestamp) {
            alarmEntity.isOn = nextAlarmTime > System.currentTimeMillis()
            alarmEntity.alarmTimestamp = nextAlarmTime
            updateAlarm(alarmEntity)
        }

        // Both conditions are checked because the save branch may have been skipped and left isOn
        // untouched. A next time at or before now leads to handleOffAlarm.
        if (alarmEntity.isOn && nextAlarmTime > System.currentTimeMillis()) {

            logger.debug(
                TAG,
                "Setting alarm for feature ${getFeatureName(alarmEntity.featureId)} data id is ${alarmEntity.dataId} and time ${DateFormatter.formatDateTimeAMPM(alarmEntity.alarmTimestamp)}"
            )
            AlarmHelper.schedule(
                context,
                alarmManager,
                alarmEntity.alarmTimestamp,
                createAlarmIntent(alarmEntity.id),
                alarmEntity.isExact
            )

            // Recording this value means a later pass with the same scheduledTimestamp and next
            // time skips the database write.
            alarmTimes[alarmEntity.id] = alarmEntity.scheduledTimestamp

            alarmHandler.onAlarmCreated(alarmEntity)

        } else {
            logger.warn(
                TAG,
                "Not setting alarm as time in past, next schedule returned past time"
            )
            analytics.logDevStatEvent(
                "schedule_time_pass"
            )
            handleOffAlarm(alarmEntity)
        }
    }

    /**
     * Disabled rows only get an AlarmManager cancel here. A failure while cancelling is logged and
     * the loop moves on to the next row.
     */
    suspend fun setNextAlarm(alarmEntities: List<AlarmEntity>) {
        logger.debug(TAG, "Traverse Alarms .. size ${alarmEntities.size}")

        val staleAlarms = ArrayList<AlarmEntity>()
        val alarmIds = LinkedHashSet<Long>()
        val nextTimes = HashMap<Long, Long>()

        for (alarmEntity in alarmEntities) {
            if (alarmEntity.isOn) {
                resolveHandler(alarmEntity)
                // Trigger times are computed before sorting, so entries are ordered by their
                // upcoming fire time rather than a stored past value. The stored value is kept.
                nextTimes[alarmEntity.id] = AlarmTimeCalculator.nextAlarmTime(alarmEntity)
            } else {
                try {
                    alarmManager.cancel(createAlarmIntent(alarmEntity.id))
                } catch (ex: Exception) {
                    Logger2.logException(ex)
                }
            }
        }

        val onGoingAlarms = ArrayList<AlarmEntity>()

        alarmEntities.forEach {
            if (it.isOn)
                onGoingAlarms.add(it)
        }

        // Only the five earliest upcoming alarms are scheduled
        val today = onGoingAlarms.sortedBy { nextTimes[it.id] }
        // Only the five entries with the earliest upcoming trigger time are scheduled. For example, with
        // eight enabled alarms, the three latest are left unscheduled until a later pass.
        traverseAlarms(
            if (today.size > 5) today.subList(0, 5) else today,
            staleAlarms,
            alarmIds
        )

        if (workState == GameEvent && staleAlarms.isNotEmpty()) {
            needsRefresh = true
            logger.debug(
                TAG, "Deleting Old Entities as per the settings"
            )
            localDataRepository.alarmDao().delete(staleAlarms)
        }
    }


    /** Every alarm, as live data. */
    fun getAlarmsLive() = localDataRepository.alarmDao().getAllLive()

    /**
     * Searches HandlerType linearly by order. An unmatched value yields "UnknownHandler", which
     * ends up in event names such as "alarm_executed_UnknownHandler".
     */
    fun getFeatureName(i: Int): String {
        return HandlerType.values().find { it.order == i }?.name
            ?: "UnknownHandler"
    }

    /**
     * Every visited id is added to alarmIds. In WaitingState, return@forEach leaves only the
     * current lambda call, so the loop still visits each remaining alarm but skips all of them
     * while the state stays waiting.
     */
    suspend fun traverseAlarms(
        alarms: List<AlarmEntity>,
        staleAlarms: List<AlarmEntity>,
        alarmIds: MutableSet<Long>
    ) {

        alarms.forEach { alarm ->
            if (workState == WaitingState) {
                logger.debug(
                    TAG,
                    "Stopping traverseAlarms, work state is waiting"
                )
                return@forEach
            }
            val dataId = alarm.id
            alarmIds.add(dataId)
            logger.debug(TAG, "Checking Alarm $alarm")
            if (!alarm.isOn) {
                handleOffAlarm(alarm)
            } else {
                setAlarm(alarm)
            }
        }
    }

    /**
     * Runs on the IO dispatcher. Refreshing alarmTimes here lets the next setAlarm comparison see
     * the row as current, and the handler's onAlarmUpdated runs after the row is saved.
     */
    suspend fun updateAlarm(alarmEntity: AlarmEntity) {
        withContext(Dispatchers.IO) {
            logger.debug(
                TAG,
                "Updating alarm"
            )
            needsRefresh = true
            localDataRepository.alarmDao().update(alarmEntity)
            alarmTimes[alarmEntity.id] = alarmEntity.scheduledTimestamp
            resolveHandler(alarmEntity).onAlarmUpdated(alarmEntity)
        }
    }


    companion object {
        private const val TAG = "GoodAppAlarmManager"
    }
}
