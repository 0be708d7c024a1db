package app.alarm

import app.alarm.data.AlarmEntity

class AlarmEntitiesCoroutine(
    val manager: AlarmEntityObserver, val entities: List<AlarmEntity>
) {
    suspend operator fun invoke() {
        val scheduler = manager.alarmScheduler
        // An empty list is only logged; the scheduler is never told about it.
        if (entities.isEmpty()) {
            scheduler.logger.log("GoodAppAlarmManager", "DB Updated.. No Alarms")
        } else {
            scheduler.logger.log("GoodAppAlarmManager", "DB Updated..")
            scheduler.onDbUpdated(entities, 1)
        }
    }
}
