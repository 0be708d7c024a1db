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
        scheduler.getAlarmsLive()
            .observe(observer.processLifecycleOwner, AlarmEntityObserver<Any>(scheduler))
    }
}
