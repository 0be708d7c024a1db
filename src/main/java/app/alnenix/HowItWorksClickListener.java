/*
 * Menu callback for AlneNixFragment. Given the chosen menu item id, it shows the fragment's
 * explainer for action_how_it_works and ignores every other id.
 */
package app.alnenix;

import app.alarm.data.ReminderTask;
import in.goodapp.productivity.R;

import java.util.List;

public final class HowItWorksClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final AlneNixFragment owner;

    public HowItWorksClickListener(AlneNixFragment receiver) {
        super(1);
        this.owner = receiver;
    }

    @Override
    public kotlin.Unit invoke(Integer num) {
        // The id is unboxed here, so a null argument throws.
        if (num.intValue() == R.id.action_how_it_works) {
            AlneNixFragment alneNixFragment = this.owner;
            List<ReminderTask> list = AlneNixFragment.selectedTasks;
            alneNixFragment.showExplainer();
        }
        return kotlin.Unit.INSTANCE;
    }
}
