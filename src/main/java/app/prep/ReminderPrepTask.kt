/*
 * Implements PrepTask for reminders. prepare injects itself when needed, adds the default
 * reminders, hands every stored alarm to the scheduler and then returns the ready result.
 */
package app.prep

import android.content.Context
import app.alarm.AlarmScheduler
import app.db.LocalDataRepository
import app.di.AppComponent
import app.image.BackupResult
import app.image.PreparationReady.INSTANCE as PreparationReady
import javax.inject.Inject
import reminder.config.addDefaultReminders

/**
 * Registers the stored reminders again at start-up: the system drops the app's pending alarms when
 * the app is killed, updated or the phone restarts, so the next trigger of every enabled alarm is
 * set anew from the alarms table (disabled ones have theirs cancelled).
 */
class ReminderPrepTask : PrepTask {

  @Inject lateinit var alarmScheduler: AlarmScheduler
  @Inject lateinit var localDataRepository: LocalDataRepository

  override suspend fun prepare(context: Context, appComponent: AppComponent): BackupResult {
    // Injects only on the first call, while the scheduler is still unset; later calls reuse the
    // injected fields.
    if (!::alarmScheduler.isInitialized) appComponent.injectReminderPrepTask(this)
    // Runs before getAll, so any reminders it adds are in the list handed to the scheduler.
    localDataRepository.alneNixDao.addDefaultReminders()
    alarmScheduler.onDbUpdated(localDataRepository.alneNixDao.getAll(), 0)
    return PreparationReady
  }
}
