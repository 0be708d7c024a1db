/*
 * Runs as a suspend block when the alarm data changes. An empty entity list is only logged. A
 * non-empty list is logged and then handed, with the constant 1, to the observer's scheduler.
 */
package app.alarm

import app.alarm.data.AlarmEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AlarmEntitiesCoroutine(
    val manager: AlarmEntityObserver<*>, val entities: List<AlarmEntity>, completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val scheduler = manager.manager
        if (entities.isEmpty()) {
            scheduler.logger.log("GoodAppAlarmManager", "DB Updated.. No Alarms")
        } else {
            scheduler.logger.log("GoodAppAlarmManager", "DB Updated..")
            scheduler.onDbUpdated(entities, 1)
        }
    }
}
