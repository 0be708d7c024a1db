/*
 * Action for the task-of-the-day button: it shows a come-back-tomorrow toast and then dismisses
 * the fragment.
 */
package app.ui.goodtask;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.repository.timepass.good_task_of_day.GoodTaskOfTheDayContentModel;

import kotlin.jvm.internal.Lambda;

public final class DismissAndShowMessageAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ TaskOfTheDayDialogFragment fragment;

    public DismissAndShowMessageAction(GoodTaskOfTheDayContentModel goodTaskOfTheDayContentModel, TaskOfTheDayDialogFragment taskOfTheDayDialogFragment) {
        super(0);
        fragment = taskOfTheDayDialogFragment;
    }

    @Override
    public Object invoke() {
        fragment.showToast(R.string.nice_come_back_tomorrow);
        fragment.dismissFromActivity();
        return kotlin.Unit.INSTANCE;
    }
}
