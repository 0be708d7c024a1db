/*
 * Adds the ids of the chosen ReminderTasks to the held group's task id set, then saves the groups
 * through the fragment's view model.
 */
package app.alnenix;

import in.velmevia.besuccessful.ui.task_calendar.TaskGroupEntity;

import app.base.CoroutineUtils;
import app.alarm.data.ReminderTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskGroupAddTasksAction extends Lambda<Unit> implements Function1<List<? extends ReminderTask>, Unit> {

   public final TaskGroupListingFragment fragment;

   public final TaskGroupEntity taskGroup;

   public TaskGroupAddTasksAction(TaskGroupListingFragment fragment, TaskGroupEntity taskGroup) {
      super(1);
      this.fragment = fragment;
      this.taskGroup = taskGroup;
   }

   public Unit invoke(List<? extends ReminderTask> tasks) {
      Intrinsics.checkNotNullParameter(tasks, "tasks");
      // The ids go into the Set returned by getTaskIds, so an id already in the group is not added
      // twice.
      Set taskIds = this.taskGroup.getTaskIds();
      // The id list's starting capacity comes from CoroutineUtils.sizeOrDefault on the task list.
      ArrayList ids = new ArrayList(CoroutineUtils.sizeOrDefault(tasks, 10));
      Iterator iterator = tasks.iterator();

      while(iterator.hasNext()) {
         ids.add(Long.valueOf(((ReminderTask)iterator.next()).id));
      }

      taskIds.addAll((Collection)ids);
      TaskTrackerListingViewModel viewModel = this.fragment.getViewModel();
      TaskGroupEntity taskGroup = this.taskGroup;
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(taskGroup, "taskGroup");
      // saveGroups takes no argument, so the group is only null-checked here; an empty task list
      // still leads to a save.
      viewModel.saveGroups();
      return Unit.INSTANCE;
   }
}
