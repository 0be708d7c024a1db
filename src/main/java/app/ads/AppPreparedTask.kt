package app.ads

import app.alarm.AlarmEntityObserver
import `in`.velmevia.besuccessful.application.AppLifecycleEventObserver
import kotlinx.coroutines.delay

class AppPreparedTask(private val observer: AppLifecycleEventObserver) {

    suspend fun run() {
        // Waits one second before loading alarms, and only runs this way while the calling
        // coroutine stays active.
        delay(1000L)
        val scheduler = observer.scheduler
        // The skip flag is for the echo of a scheduling pass's own write; a pass that wrote before
        // this observer existed sends it none, so the first list is not skipped.
        scheduler.needsRefresh = false
        scheduler.getAlarmsLive()
            .observe(observer.processLifecycleOwner, AlarmEntityObserver<Any>(scheduler))
    }
}
