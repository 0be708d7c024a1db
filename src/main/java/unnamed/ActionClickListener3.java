/*
 * Dispatches a view click to one of four actions on an AlneNixFragment, chosen by the kind fixed
 * at construction. Kind 0 opens an action sheet holding a single how-it-works entry. Kinds 1 and 2
 * move the shown month back or forward by one. Kind 3 shows an invalid message when the selection
 * is empty. Any other kind throws a NullPointerException on click.
 */
package unnamed;

import android.view.View;

import app.alarm.data.ReminderTask;
import app.dialog.ActionItem;
import app.alnenix.HowItWorksClickListener;
import app.alnenix.AlneNixFragment;
import app.base.CoroutineUtils;

import in.goodapp.productivity.R;

import java.util.List;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 through 3 are handled.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            AlneNixFragment alneNixFragment = (AlneNixFragment) this.target;
            List<ReminderTask> list = AlneNixFragment.selectedTasks;
            CoroutineUtils.showActionSheet(alneNixFragment.getBaseActivity(), CoroutineUtils.buildActionList(new ActionItem(R.string.how_it_works, R.drawable.ic_info_accent_24dp, R.id.action_how_it_works, null, null, 24)), new HowItWorksClickListener(alneNixFragment));
        } else if (i == 1) {
            AlneNixFragment.addMonths((AlneNixFragment) this.target, -1);
        } else if (i == 2) {
            AlneNixFragment.addMonths((AlneNixFragment) this.target, 1);
        } else if (i == 3) {
            AlneNixFragment alneNixFragment2 = (AlneNixFragment) this.target;
            List<ReminderTask> list2 = AlneNixFragment.selectedTasks;
            // With a non-empty selection this branch does nothing.
            if (alneNixFragment2.isSelectionEmpty()) {
                ((AlneNixFragment) this.target).showMessageRes(R.string.invalid);
            }
        } else {
            throw null;
        }
    }
}
