package app.alnenix;

import app.navigation2.IntentFactory;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskGroupEntity;

/**
 * Click handler for a group entry on the listing.
 */
public final class OpenTaskGroupAction extends r1.p.b.k implements r1.p.a.l<TaskGroupEntity, r1.k> {
    public final TaskGroupListingFragment fragment;

    public OpenTaskGroupAction(TaskGroupListingFragment taskGroupListingFragment) {
        super(1);
        this.fragment = taskGroupListingFragment;
    }

    @Override
    public r1.k invoke(TaskGroupEntity taskGroupEntity) {
        TaskGroupEntity taskGroupEntity2 = taskGroupEntity;
        // A null group opens the name dialog with no group, to create one. Otherwise the group
        // opens in its own screen by id.
        if (taskGroupEntity2 == null) {
            this.fragment.showGroupNameDialog(null);
        } else {
            TaskGroupListingFragment taskGroupListingFragment = this.fragment;
            BaseActivity baseActivity = taskGroupListingFragment.getBaseActivity();
            String id = taskGroupEntity2.getId();
            r1.p.b.j.e(baseActivity, "activity");
            baseActivity.startActivity(IntentFactory.INSTANCE.createTaskGroupIntent(baseActivity, id));
        }
        return r1.k.a;
    }
}
