/*
 * Click action for a dashboard header: it opens the dashboard screen through ActivityNavigator for
 * a captured task list and group name. The name is null for the top-level header that the listing
 * view model builds.
 */
package app.alnenix;

import app.navigation2.ActivityNavigator;
import in.velmevia.besuccessful.activity.BaseActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupActionCallback extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
    public final String $groupName;
    public final List $tasks;

    public GroupActionCallback(List list, String str) {
        super(1);
        this.$tasks = list;
        this.$groupName = str;
    }

    @Override
    public Unit invoke(BaseActivity baseActivity) {
        // A null activity makes the click do nothing.
        if (baseActivity != null) {
            ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
            activityNavigator.openAlneNix(baseActivity, baseActivity.getNavigationSource(), this.$tasks, this.$groupName);
        }
        return Unit.INSTANCE;
    }
}
