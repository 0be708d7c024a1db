package app.ui.goodtask;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.repository.timepass.good_task_of_day.GoodTaskOfTheDayContentModel;

import r1.p.b.k;

/**
 * Runs from the task card's button. It shows the come-back-tomorrow toast, then dismisses the
 * dialog.
 */
public final class DismissAndShowMessageAction extends k implements r1.p.a.a<r1.k> {
    public final /* synthetic */ TaskOfTheDayDialogFragment fragment;

    public DismissAndShowMessageAction(GoodTaskOfTheDayContentModel goodTaskOfTheDayContentModel, TaskOfTheDayDialogFragment taskOfTheDayDialogFragment) {
        super(0);
        fragment = taskOfTheDayDialogFragment;
    }

    @Override
    public Object invoke() {
        fragment.showToast(R.string.nice_come_back_tomorrow);
        fragment.dismissFromActivity();
        return r1.k.a;
    }
}
