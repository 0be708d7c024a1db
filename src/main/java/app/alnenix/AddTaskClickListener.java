/*
 * Handles the add button on the task group listing. With no group selected, it offers a menu to
 * create a task or a task group. With a group selected, it opens that group's options sheet. The
 * exception is a user without the task dashboard feature whose group already holds four or more
 * tasks: that user sees the pro upsell dialog instead.
 */
package app.alnenix;

import android.view.View;

import app.dialog.ActionItem;
import app.base.CoroutineUtils;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.task_calendar.TaskGroupEntity;

import java.util.List;

public final class AddTaskClickListener implements View.OnClickListener {

    public final TaskGroupListingFragment fragment;

    public AddTaskClickListener(TaskGroupListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TaskGroupEntity taskGroupEntity = this.fragment.getViewModel().selectedGroup;
        // With no selected group, the two-entry menu's choice goes to TaskCreateMenuHandler for
        // this fragment, and nothing below runs.
        if (taskGroupEntity == null) {
            TaskGroupListingFragment taskGroupListingFragment = this.fragment;
            BaseActivity baseActivity = taskGroupListingFragment.getBaseActivity();
            List<ActionItem> actionItems = kotlin.collections.CollectionsKt.listOf(new ActionItem[]{new ActionItem(R.string.create_task, R.drawable.ic_tick_fill_black_24dp, R.id.action_task, null, null, 24), new ActionItem(R.string.create_task_group, R.drawable.ic_group_circles_filled_black_24dp, R.id.action_task_group, null, null, 24)});
            CoroutineUtils.showActionMenu(baseActivity, actionItems, new TaskCreateMenuHandler(taskGroupListingFragment));
            return;
        }
        // Without the feature, the sheet opens only while the group has fewer than four task ids:
        // 3 ids opens the sheet and 4 shows the pro dialog. Feature holders always get the sheet.
        if (this.fragment.getUser().hasFeature(FEATURES.TASK_DASHBOARD) || taskGroupEntity.getTaskIds().size() < 4) {
            TaskGroupListingFragment.showTaskGroupOptionsSheet(this.fragment, taskGroupEntity);
        } else {
            this.fragment.getBaseActivity().showProFeatureDialog(FEATURES.TASK_DASHBOARD, R.string.only_pro_users_can_create_more);
        }
    }
}
