/*
 * Removes one state from a timer and then launches a coroutine in the view's lifecycle scope to
 * finish the deletion. It runs as the confirmation callback built by StateMenuItemListener.
 */
package app.intervaltimer.viewmodel;

import app.base.CoroutineUtils;

import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteTimerStateAction extends Lambda<Unit> implements Function0<Unit> {
    public final IntervalTimerController screen;
    public final IntervalTimerModel model;
    public final IntervalTimerState state;

    public DeleteTimerStateAction(IntervalTimerController screen, IntervalTimerModel intervalTimerModel,
                                  IntervalTimerState state) {
        super(0);
        this.screen = screen;
        model = intervalTimerModel;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        // The in-memory list is changed first and at once, before the coroutine starts.
        model.getStates().remove(state);
        // The coroutine gets this action, so it can reach the captured screen, timer and state.
        CoroutineUtils.launch(screen.getViewLifecycleScope(), null, null,
                              new DeleteStateCoroutine(this, null),
                              3, null);
        return Unit.INSTANCE;
    }
}
