/*
 * Forwards an entry chosen for a task row to the TaskTupleAdapter's onDoneEntry callback after
 * stamping it with the task's id in startTime. A null entry is ignored.
 */
package app.alnenix;

import app.alarm.data.MoneyEntry;
import app.alarm.data.ReminderTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class TaskSelectionHandler extends Lambda implements Function1 {
   public final ReminderTask $entity;
   public final TaskTupleAdapter adapter;

   public TaskSelectionHandler(TaskTupleAdapter adapter, ReminderTask entity) {
      super(1);
      this.adapter = adapter;
      this.$entity = entity;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((MoneyEntry)value);
      return Unit.INSTANCE;
   }

   public final void invoke(@Nullable MoneyEntry entry) {
      if (entry != null) {
         // startTime must be set before onDoneEntry runs, because the callback receives this same
         // object.
         entry.startTime = this.$entity.getId();
         this.adapter.onDoneEntry.invoke(entry);
      }

   }
}
