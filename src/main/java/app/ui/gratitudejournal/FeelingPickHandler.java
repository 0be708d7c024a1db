/*
 * Called with the feeling the user picked. It opens the action menu built by
 * TaskListController.buildFilterMenuItems and passes the feeling to FeelingFilterMenuCallback,
 * which pairs it with the later menu choice.
 */
package app.ui.gratitudejournal;

import app.base.CoroutineUtils;
import app.gratitude.model.FeelingType;
import app.ui.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeelingPickHandler extends Lambda implements Function1 {
    public final TaskListController fragment;

    public FeelingPickHandler(TaskListController fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        FeelingType feeling = (FeelingType) o;
        Intrinsics.checkNotNullParameter(feeling, "feeling");
        BaseFragment fragment = this.fragment;
        CoroutineUtils.showActionMenu(fragment.getBaseActivity(), TaskListController.buildFilterMenuItems(this.fragment),
                new FeelingFilterMenuCallback(this, feeling));
        return Unit.INSTANCE;
    }
}
