/*
 * Dispatches a menu item id from the task group listing to an action on the held
 * TaskGroupListingFragment: a shortcut, a dashboard, the add options sheet, deleting or editing
 * the selected group, or the streak board. Most branches read selectedGroup from the fragment's
 * view model, so the result depends on which group is selected at click time. An id with no case
 * does nothing, and every path returns Unit.
 */
package app.alnenix;

import android.os.Bundle;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.task_calendar.TaskGroupEntity;

import app.base.CoroutineUtils;
import app.dialog.ConfirmationDialogFragment;
import app.navigation2.IntentFactory;
import app.ui.base.BaseFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlneNixMenuHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

   public final TaskGroupListingFragment fragment;

   public AlneNixMenuHandler(TaskGroupListingFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   /**
    * itemId is unboxed for the switch, so a null id throws NullPointerException.
    */
   public Unit invoke(Integer itemId) {
      IntentFactory intentFactory = IntentFactory.INSTANCE;
      switch(itemId.intValue()) {
      case in.goodapp.productivity.R.id.action_create_shortcut: {
         TaskGroupListingFragment fragment = this.fragment;
         TaskTrackerListingViewModel viewModel = fragment.viewModel;
         // The view model field is read directly; if it was never set,
         // throwUninitializedPropertyAccessException throws, and throw null only ends the branch.
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
            throw null;
         }

         TaskGroupEntity group = viewModel.selectedGroup;
         // With a group selected, a shortcut to it is added. With none selected, one to the dashboard
         // feature is added instead.
         if(group != null) {
            BaseActivity activity = fragment.getBaseActivity();
            int intentCode = FEATURES.TASK_DASHBOARD.getIntentCode();
            Bundle arguments = fragment.getArguments();
            // A fragment without arguments gets an empty Bundle for the shortcut.
            Bundle bundle = arguments == null ? new Bundle() : arguments;
            String name = group.getName();
            String id = group.getId();
            // A group without an id gets the current time in milliseconds, as text, for the
            // shortcut id, so repeated shortcuts for such a group get different ids.
            CoroutineUtils.addShortcut(activity, intentCode, bundle, name, in.goodapp.productivity.R.drawable.ic_group_circles_filled_black_24dp, id == null ? String.valueOf(System.currentTimeMillis()) : id);
         } else {
            fragment.openFeature(FEATURES.TASK_DASHBOARD);
         }
         break;
      }
      case in.goodapp.productivity.R.id.action_dashboard:
         TaskGroupListingFragment.showAddOptionsSheet(this.fragment);
         break;
      case in.goodapp.productivity.R.id.action_delete: {
         TaskGroupEntity group = this.fragment.getViewModel().selectedGroup;
         if(group != null) {
            TaskGroupListingFragment fragment = this.fragment;
            // Only a confirmed dialog runs RemoveTaskGroupAction on the group; with nothing
            // selected, no dialog appears.
            ConfirmationDialogFragment.Companion.showWithDefaults$default(ConfirmationDialogFragment.COMPANION, fragment.getBaseActivity(), in.goodapp.productivity.R.string.sure_you_want_to_delete, false, in.goodapp.productivity.R.string.yes, new RemoveTaskGroupAction(fragment, group, true), in.goodapp.productivity.R.string.cancel, null, 68);
         }
         break;
      }
      case in.goodapp.productivity.R.id.action_edit: {
         TaskGroupListingFragment fragment = this.fragment;
         // selectedGroup may be null here and is passed as is; TaskCreateMenuHandler calls the
         // same dialog with null for a new group.
         fragment.showGroupNameDialog(fragment.getViewModel().selectedGroup);
         break;
      }
      case in.goodapp.productivity.R.id.action_group_dashboard: {
         TaskGroupListingFragment fragment = this.fragment;
         TaskTrackerListingViewModel viewModel = fragment.viewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
            throw null;
         }

         TaskGroupEntity group = viewModel.selectedGroup;
         int messageRes;
         if(group != null) {
            long[] taskIds = CollectionsKt.toLongArray(group.getTaskIds());
            // A selected group with no task ids shows no_task_found, and no selection shows
            // some_error_occured; only a non-empty group opens its dashboard, which breaks out
            // before the message.
            if(taskIds.length != 0) {
               BaseActivity activity = fragment.getBaseActivity();
               int themeId = fragment.getThemeId();
               String name = group.getName();
               Intrinsics.checkNotNullParameter(activity, "activity");
               activity.startActivity(intentFactory.createTaskIntent(activity, themeId, new int[]{0}, taskIds, name, true, 2));
               // The dashboard feature is recorded as opened only after the activity is started.
               activity.onFeatureOpened(FEATURES.TASK_DASHBOARD);
               break;
            }

            messageRes = in.goodapp.productivity.R.string.no_task_found;
         } else {
            messageRes = in.goodapp.productivity.R.string.some_error_occured;
         }

         fragment.showMessageRes(messageRes);
         break;
      }
      case in.goodapp.productivity.R.id.action_streak_board: {
         BaseFragment baseFragment = this.fragment;
         BaseActivity activity = baseFragment.getBaseActivity();
         Intrinsics.checkNotNullParameter(activity, "activity");
         Intrinsics.checkNotNullParameter(activity, "context");
         // The streak board intent is built from the fixed code 62 with the dashboard feature's
         // theme.
         activity.startActivity(IntentFactory.buildIntentWithDefaults$default(intentFactory, 62, FEATURES.TASK_DASHBOARD.getTheme(), activity, null, null, 24));
         break;
      }
      default:
         break;
      }

      return Unit.INSTANCE;
   }
}
