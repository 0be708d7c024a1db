/*
 * Opens the chosen ReminderTasks through ActivityNavigator with the fragment's activity and theme
 * id, leaving the last argument null.
 */
package app.alnenix;

import app.alarm.data.ReminderTask;
import app.navigation2.ActivityNavigator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskListDisplayAction extends Lambda<Unit> implements Function1<List<? extends ReminderTask>, Unit> {

   public final TaskGroupListingFragment fragment;

   public TaskListDisplayAction(TaskGroupListingFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public Unit invoke(List<? extends ReminderTask> tasks) {
      Intrinsics.checkNotNullParameter(tasks, "it");
      // An empty list opens nothing, so the navigator never receives an empty list from here.
      if(!tasks.isEmpty()) {
         ActivityNavigator.INSTANCE.openEntities(this.fragment.getBaseActivity(), this.fragment.getThemeId(), (List) tasks, null);
      }

      return Unit.INSTANCE;
   }
}
