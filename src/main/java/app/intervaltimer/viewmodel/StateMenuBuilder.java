/*
 * Builds the action sheet for a single state of a timer. Start, add-after and copy are always
 * appended to the shared base list. Paste is added only when a state has been copied. The picked
 * id goes to a StateMenuItemListener bound to this state and timer.
 */
package app.intervaltimer.viewmodel;

import app.base.CoroutineUtils;
import app.dialog.ActionItem;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StateMenuBuilder extends Lambda<Unit> implements Function2<IntervalTimerModel, IntervalTimerState, Unit> {
    public final IntervalTimerController screen;

    public StateMenuBuilder(IntervalTimerController screen) {
        super(2);
        this.screen = screen;
    }

    @Override
    public Unit invoke(IntervalTimerModel intervalTimerModel, IntervalTimerState state) {
        IntervalTimerController fragment = this.screen;
        IntervalTimerModel model = intervalTimerModel;

        // The three state items are appended after whatever the shared base list contains.
        List<ActionItem> items = CoroutineUtils.createActionList();
        items.add(new ActionItem(R.string.start_from_here, R.drawable.ic_play_circle_filled_black_24dp, R.id.action_start, null, null, 24));
        items.add(new ActionItem(R.string.add_task_after_this, R.drawable.ic_add_circle_filled_black_24dp, R.id.action_add_task, null, null, 24));
        items.add(new ActionItem(R.string.copy, R.drawable.ic_copy_filled_black_24dp, R.id.action_copy, null, null, 24));

        // selectedState is set by the copy action and cleared after a paste, so paste shows only
        // while a copy is pending.
        if (fragment.selectedState != null) {
            items.add(new ActionItem(R.string.paste, R.drawable.ic_duplicate_filled_black_24dp, R.id.action_paste, null, null, 24));
        }

        // The listener captures this exact state and timer, so the menu acts on the row it was
        // opened for.
        CoroutineUtils.showActionSheet(fragment.getBaseActivity(), items, new StateMenuItemListener(fragment, state, model));
        return Unit.INSTANCE;
    }
}
