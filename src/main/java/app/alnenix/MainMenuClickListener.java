/*
 * Opens the overflow action sheet of the task group listing. On each click it builds the option
 * list from the fragment's view model. It then passes that list to CoroutineUtils.showActionSheet
 * together with an AlneNixMenuHandler for the same fragment.
 */
package app.alnenix;

import android.view.View;

import in.goodapp.productivity.R;

import app.dialog.ActionItem;
import app.base.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MainMenuClickListener implements View.OnClickListener {
   public final TaskGroupListingFragment this$0;

   public MainMenuClickListener(TaskGroupListingFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public final void onClick(View view) {
      TaskTrackerListingViewModel model = this.this$0.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
      }

      List options;
      // A selected group adds a leading dashboard entry, so the sheet shows dashboard, the default
      // item and the 30-day streak board. With no group selected it shows only the last two.
      if (model.selectedGroup != null) {
         options = CoroutineUtils.newMutableList();
         TaskTrackerListingViewModel current = this.this$0.viewModel;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
         }

         if (current.selectedGroup != null) {
            options.add(new ActionItem(R.string.dashboard, R.drawable.ic_apps_accent_24dp, R.id.action_group_dashboard, null, null, 24));
         }
      } else {
         options = new ArrayList();
      }

      options.add(this.this$0.getDefaultActionItem());
      options.add(new ActionItem(R.string.streak_board_30_days, R.drawable.ic_calendar_cross_white_filled_24dp, R.id.action_streak_board, null, null, 24));
      CoroutineUtils.showActionSheet(this.this$0.getBaseActivity(), options, new AlneNixMenuHandler(this.this$0));
   }
}
