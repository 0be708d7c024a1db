/*
 * Carries out the action picked from a state's menu. Add-after and edit open the state editor.
 * Copy stores a copy in the screen's selectedState, and paste inserts it after this state and
 * saves through a coroutine. Delete asks for confirmation first, and start runs the timer from
 * this state.
 */
package app.intervaltimer.viewmodel;

import app.base.CoroutineUtils;
import app.dialog.ConfirmationDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateMenuItemListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final IntervalTimerController screen;
    public final IntervalTimerState state;
    public final IntervalTimerModel model;

    public StateMenuItemListener(IntervalTimerController intervalTimerController, IntervalTimerState intervalTimerState, IntervalTimerModel intervalTimerModel) {
        super(1);
        screen = intervalTimerController;
        state = intervalTimerState;
        model = intervalTimerModel;
    }

    @Override
    public Unit invoke(Integer num) {
        switch (num) {
            case R.id.action_add_task:
                // The state's index is passed as the insert position; it is -1 if the state is no
                // longer in the list.
                screen.openStateEditor(null, model, model.getStates().indexOf(state));
                break;
            case R.id.action_copy:
                // A copy is kept, so the pasted state is a separate object from this one.
                screen.selectedState = screen.getViewModel().gson.fromJson(screen.getViewModel().gson.toJson(state), IntervalTimerState.class);
                screen.showMessageRes(R.string.copied);
                break;
            case R.id.action_delete:
                ConfirmationDialogFragment.DialogHelper.show(screen.getBaseActivity(), R.string.sure_you_want_to_delete, false,
                        new InvokeCallbackAction(new DeleteTimerStateAction(screen, model, state)));
                break;
            case R.id.action_edit:
                screen.openStateEditor(state, model, -1);
                break;
            case R.id.action_paste:
                // Example: for a state at index 2, the copy goes to index 3; if the state is
                // missing (-1), it is appended at the end.
                int indexOf = model.getStates().indexOf(state);
                IntervalTimerState intervalTimerState = screen.selectedState;
                if (intervalTimerState != null) {
                    // The pasted copy gets a new id from the current time, so it does not share
                    // the original's id.
                    intervalTimerState.setId(String.valueOf(System.currentTimeMillis()));
                    if (indexOf == -1) {
                        model.getStates().add(intervalTimerState);
                    } else {
                        model.getStates().add(indexOf + 1, intervalTimerState);
                    }
                    // The coroutine is launched after the list has changed, so it sees the
                    // inserted state.
                    CoroutineUtils.launch(screen.getViewLifecycleScope(), null, null, new CopyStateCoroutine(screen, model, null), 3, null);
                    // Clearing selectedState means a copy can be pasted once; the paste item then
                    // leaves the menu.
                    screen.selectedState = null;
                }
                break;
            case R.id.action_start:
                // Starts this timer from the chosen state.
                screen.startTimer(model, state);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
