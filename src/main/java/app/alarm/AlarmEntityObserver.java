/*
 * Reacts to changes in an observed list of alarm entities. It processes each change on a
 * background coroutine unless the scheduler's needsRefresh flag asks for one change to be skipped.
 */
package app.alarm;

import androidx.lifecycle.Observer;

import app.base.CoroutineUtils;

import kotlinx.coroutines.Dispatchers;

import java.util.List;

import kotlinx.coroutines.GlobalScope;

public final class AlarmEntityObserver<T> implements Observer {
  public final AlarmScheduler manager;

  public AlarmEntityObserver(AlarmScheduler alarmManager) {
    this.manager = alarmManager;
  }

  @Override
  public void onChanged(Object value) {
    // Unchecked cast: a non-List value throws ClassCastException.
    List it = (List) value;
    // While the flag is set, one change is ignored and the flag is cleared
    if (this.manager.needsRefresh) {
      this.manager.logger.log("GoodAppAlarmManager", "Skipping the DB call as set by flag, resetting flag");
      this.manager.needsRefresh = false;
    } else {
      // The list is handed to AlarmEntitiesCoroutine on the default dispatcher in GlobalScope, so
      // the DB work runs off the main thread.
      CoroutineUtils.launchInScope$default(GlobalScope.INSTANCE, Dispatchers.getDefault(), null,
          new AlarmEntitiesCoroutine(this, it, null), 2, null);
    }

  }
}
