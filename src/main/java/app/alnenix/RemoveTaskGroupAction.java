/*
 * Deletes a task group when invoked as a no-argument Kotlin callback. The group is removed from
 * the listing view model's group list and the groups are saved. The fragment's screen is then
 * closed if notifyParent was set.
 */
package app.alnenix;

import in.velmevia.besuccessful.ui.task_calendar.TaskGroupEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveTaskGroupAction extends Lambda implements Function0 {
   public final boolean $notifyParent;
   public final TaskGroupEntity $taskGroup;
   public final TaskGroupListingFragment this$0;

   public RemoveTaskGroupAction(TaskGroupListingFragment fragment, TaskGroupEntity taskGroup, boolean notifyParent) {
      super(0);
      this.this$0 = fragment;
      this.$taskGroup = taskGroup;
      this.$notifyParent = notifyParent;
   }

   @Override
   public Object invoke() {
      TaskTrackerListingViewModel model = this.this$0.getViewModel();
      if (model == null) {
         throw new NullPointerException();
      } else {
         TaskGroupEntity taskGroup = this.$taskGroup;
         Intrinsics.checkNotNullParameter(taskGroup, "taskGroup");
         // Removing before saveGroups means the save sees the list without this group.
         model.groupList.getList().remove(taskGroup);
         model.saveGroups();
         if (this.$notifyParent) {
            this.this$0.closeScreen();
         }

      }
      return Unit.INSTANCE;
   }
}
