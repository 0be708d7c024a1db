/*
 * Turns a chosen menu item into a HandlerType and opens the fragment's duration picker for it with
 * the held callback; action_habit, action_home and action_system_features each pick one type, and
 * any other id does nothing.
 */
package app.alnenix;

import app.ui.habitbuilder.reminders.HandlerType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuTabSelector extends Lambda<Unit> implements Function1<Integer, Unit> {
   public final Function1 callback;
   public final TaskGroupListingFragment fragment;

   public MenuTabSelector(TaskGroupListingFragment fragment, Function1 callback) {
      super(1);
      this.fragment = fragment;
      this.callback = callback;
   }

   public Unit invoke(Integer itemId) {
      // Switching on the Integer unboxes it, so a null id throws NullPointerException.
      switch(itemId) {
      case in.goodapp.productivity.R.id.action_habit:
         TaskGroupListingFragment.showDurationPicker(this.fragment, HandlerType.HABIT_BUILDER, this.callback);
         break;
      case in.goodapp.productivity.R.id.action_home:
         TaskGroupListingFragment.showDurationPicker(this.fragment, HandlerType.HOME_TASKER, this.callback);
         break;
      case in.goodapp.productivity.R.id.action_system_features:
         TaskGroupListingFragment.showDurationPicker(this.fragment, HandlerType.SYSTEM_FEATURES, this.callback);
      }

      return Unit.INSTANCE;
   }
}
