/*
 * Saves the habit-breaker reminder by filling the fragment's alarmEntity with the target from
 * habitBreakerInfo, the feature id, the info as JSON metadata and fixed scheduling fields, then
 * inserting or updating it through the alarm DAO. Nothing here switches dispatcher, so the DAO
 * calls run on whichever one started it.
 */
package app.ui.habitbuilder.reminders

import app.alarm.data.AlarmEntity
import app.alarm.data.RepeatMode
import app.base.AppUtils

class SaveBreakerCoroutine(private val fragment: HabitBreakerConfigFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the save listener starts it in; the continuation is unused. */
    constructor(fragment: HabitBreakerConfigFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        fragment.alarmEntity.apply {
            this.state = fragment.habitBreakerInfo.maxProgress
            this.featureId = HandlerType.HABIT_BREAKER.order
            getMetadata2(fragment.gson).setData(fragment.gson.toJson(fragment.habitBreakerInfo))
            // Serializes only after the habit info is written into the metadata on the line above,
            // so the stored JSON carries it.
            setMetadata(serializeMetadata(fragment.gson))
            isExact = false
            selectedHour = 0xfe
            setRepeatMode(RepeatMode.DAYS)
            addFlags(2)
            timeRangeMask = AppUtils.timeRangeMask(0, 3)
        }
        // A zero id takes the insert path; any other id takes the update path.
        if (fragment.alarmEntity.alarmId == 0L) {
            fragment.localDataRepository.alarmDao().insertEntity(fragment.alarmEntity)
        } else {
            fragment.localDataRepository.alarmDao().update(fragment.alarmEntity)
        }
    }
}

/** Stores the serialized metadata as the reminder's data. */
private fun AlarmEntity.setMetadata(json: String) = setData(json)

private val AlarmEntity.alarmId: Long get() = id
