/*
 * Callback from the task group listing. A null group asks the fragment for the group name dialog
 * with no group; a real group starts the task group screen for its id on the fragment's activity.
 */
package app.alnenix;

import app.navigation2.IntentFactory;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskGroupEntity;

public final class OpenTaskGroupAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<TaskGroupEntity, kotlin.Unit> {
    public final TaskGroupListingFragment fragment;

    public OpenTaskGroupAction(TaskGroupListingFragment taskGroupListingFragment) {
        super(1);
        this.fragment = taskGroupListingFragment;
    }

    @Override
    public kotlin.Unit invoke(TaskGroupEntity taskGroupEntity) {
        TaskGroupEntity taskGroupEntity2 = taskGroupEntity;
        // A null argument takes the name-dialog branch, and no group id is read then.
        if (taskGroupEntity2 == null) {
            this.fragment.showGroupNameDialog(null);
        } else {
            TaskGroupListingFragment taskGroupListingFragment = this.fragment;
            BaseActivity baseActivity = taskGroupListingFragment.getBaseActivity();
            String id = taskGroupEntity2.getId();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "activity");
            baseActivity.startActivity(IntentFactory.INSTANCE.createTaskGroupIntent(baseActivity, id));
        }
        return kotlin.Unit.INSTANCE;
    }
}
