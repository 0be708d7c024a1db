/*
 * Receives a ReminderTask made in the create-task dialog opened by TaskMenuSelectionHandler,
 * converts it with CoroutineUtils.toAlarmTaskReference and passes the result to that handler's
 * callback, the same callback its duration pickers get.
 */
package app.alnenix;

import app.alarm.data.ReminderTask;

import app.base.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskMappedCallback extends Lambda<Unit> implements Function1<ReminderTask, Unit> {

   public final TaskMenuSelectionHandler owner;

   public TaskMappedCallback(TaskMenuSelectionHandler owner) {
      super(1);
      this.owner = owner;
   }

   public Unit invoke(ReminderTask task) {
      Intrinsics.checkNotNullParameter(task, "task");
      this.owner.callback.invoke(CoroutineUtils.toAlarmTaskReference(task));
      return Unit.INSTANCE;
   }
}
