/*
 * Handles the create menu of the task group listing: action_task opens the task dialog with its
 * defaults, and action_task_group opens the group name dialog for a new group unless the free
 * limit is reached, in which case an upgrade prompt appears.
 */
package app.alnenix;

import in.velmevia.besuccessful.other.FEATURES;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskCreateMenuHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
   public final TaskGroupListingFragment fragment;

   public TaskCreateMenuHandler(TaskGroupListingFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public Unit invoke(Integer itemId) {
      switch(itemId) {
      case in.goodapp.productivity.R.id.action_task:
         TaskGroupListingFragment.showCreateTaskDialogDefault$default(this.fragment, null, null, null, null, 15);
         break;
      case in.goodapp.productivity.R.id.action_task_group:
         TaskGroupListingFragment fragment = this.fragment;
         TaskTrackerListingViewModel viewModel = fragment.viewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
            throw null;
         }

         boolean canCreate;
         // Creation is free while fewer than 2 groups exist; at 2 or more it needs TASK_DASHBOARD
         // unlocked. Example: 1 group allows it, while 3 groups without the unlock show the
         // upgrade dialog.
         if(viewModel.groupList.getList().size() < 2) {
            canCreate = true;
         } else {
            canCreate = false;
         }

         if(canCreate || fragment.getUser().isUnlocked(FEATURES.TASK_DASHBOARD)) {
            canCreate = true;
         } else {
            canCreate = false;
         }

         if(!canCreate) {
            fragment.getBaseActivity().showUpgradeDialog(FEATURES.TASK_DASHBOARD, in.goodapp.productivity.R.string.only_pro_users_can_create_more);
         } else {
            fragment.showGroupNameDialog(null);
         }
      }

      return Unit.INSTANCE;
   }
}
