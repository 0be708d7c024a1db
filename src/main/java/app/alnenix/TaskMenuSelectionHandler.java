/*
 * Maps a chosen menu item to an action for the held fragment: three ids open the duration picker
 * for a HandlerType with the held callback, and action_task opens the create-task dialog in the
 * TASK_TRACKER_GROUP category with the held title. Any other id does nothing.
 */
package app.alnenix;

import app.ui.habitbuilder.reminders.HandlerType;
import app.ui.habitbuilder.reminders.ReminderCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskMenuSelectionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
   public final Function1 callback;
   public final TaskGroupListingFragment fragment;
   public final String title;

   public TaskMenuSelectionHandler(TaskGroupListingFragment fragment, String title, Function1 callback) {
      super(1);
      this.fragment = fragment;
      this.title = title;
      this.callback = callback;
   }

   public Unit invoke(Integer itemId) {
      // A null itemId throws NullPointerException when unboxed for the switch.
      switch(itemId) {
      case in.goodapp.productivity.R.id.action_habit:
         TaskGroupListingFragment.showDurationPicker(this.fragment, HandlerType.HABIT_BUILDER, this.callback);
         break;
      case in.goodapp.productivity.R.id.action_home:
         TaskGroupListingFragment.showDurationPicker(this.fragment, HandlerType.HOME_TASKER, this.callback);
         break;
      case in.goodapp.productivity.R.id.action_system_features:
         TaskGroupListingFragment.showDurationPicker(this.fragment, HandlerType.SYSTEM_FEATURES, this.callback);
         break;
      case in.goodapp.productivity.R.id.action_task:
         // The created task reaches the held callback only through TaskMappedCallback, which
         // converts it first.
         this.fragment.showCreateTaskDialog(ReminderCategory.TASK_TRACKER_GROUP, null, this.title, new TaskMappedCallback(this));
      }

      return Unit.INSTANCE;
   }
}
