/*
 * Looks up the task with a given id among AlneNixFragment's static selectedTasks. If one is found,
 * it asks the fragment to confirm a due date for that task against the stored grid target.
 */
package app.alnenix;

import app.alarm.data.ReminderTask;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskFinderCallback extends Lambda implements Function1 {
   public final AlneNixGridContentModel $target;
   public final AlneNixFragment fragment;

   public TaskFinderCallback(AlneNixFragment fragment, AlneNixGridContentModel target) {
      super(1);
      this.fragment = fragment;
      this.$target = target;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int id) {
      // A linear scan that stops at the first task whose id matches. If none match, match stays
      // null and nothing happens. With ids 4, 7, 7 and id 7, the first 7 is used.
      Iterator iterator = AlneNixFragment.selectedTasks.iterator();

      Object match;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            if (id != ((ReminderTask)element).getId()) {
               continue;
            }

            match = element;
            break;
         }

         match = null;
         break;
      }

      ReminderTask task = (ReminderTask)match;
      if (task != null) {
         this.fragment.confirmDueDate(this.$target, task);
      }

   }
}
