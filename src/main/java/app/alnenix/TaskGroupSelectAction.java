/*
 * One-argument callback that, when run with an activity, passes its captured task group to the
 * owner view model's onGroupSelected listener.
 */
package app.alnenix;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.ui.task_calendar.TaskGroupEntity;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class TaskGroupSelectAction extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    public final TaskGroupEntity group;
    public final TaskTrackerListingViewModel owner;
    /**
     * Captured with the action but not read by invoke.
     */
    public final List tasks;

    public TaskGroupSelectAction(TaskGroupEntity taskGroupEntity, TaskTrackerListingViewModel taskTrackerListingViewModel, List list) {
        super(1);
        group = taskGroupEntity;
        owner = taskTrackerListingViewModel;
        tasks = list;
    }

    @Override
    public kotlin.Unit invoke(BaseActivity obj) {
        BaseActivity baseActivity = (BaseActivity) obj;
        // The listener is read at call time, so it picks up one set or cleared after this action
        // was built; when it is null the call does nothing and still returns Unit.
        kotlin.jvm.functions.Function1<? super TaskGroupEntity, kotlin.Unit> listener = owner.onGroupSelected;
        if (listener != null) {
            listener.invoke(group);
        }
        return kotlin.Unit.INSTANCE;
    }
}
