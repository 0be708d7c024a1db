package app.alnenix;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskGroupEntity;

import java.util.List;

import r1.p.b.k;

/**
 * Forwards a group selection to the owner's onGroupSelected listener.
 */
public final class TaskGroupSelectAction extends k implements r1.p.a.l<BaseActivity, r1.k> {
    public final TaskGroupEntity group;
    public final TaskTrackerListingViewModel owner;
    public final List tasks;

    public TaskGroupSelectAction(TaskGroupEntity taskGroupEntity, TaskTrackerListingViewModel taskTrackerListingViewModel, List list) {
        super(1);
        group = taskGroupEntity;
        owner = taskTrackerListingViewModel;
        tasks = list;
    }

    @Override
    public Object invoke(Object obj) {
        BaseActivity baseActivity = (BaseActivity) obj;
        // The listener is read at click time, so one set after construction still gets the call.
        // When none is set, the click does nothing.
        r1.p.a.l<TaskGroupEntity, r1.k> listener = owner.onGroupSelected;
        if (listener != null) {
            listener.invoke(group);
        }
        return r1.k.a;
    }
}
