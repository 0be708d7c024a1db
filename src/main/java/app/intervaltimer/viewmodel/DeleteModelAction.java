/*
 * Deletes the selected timer once the user has confirmed in the dialog from ModelMenuItemListener.
 * The timer and the listener are captured when the action is built, and the screen is reached
 * through the listener.
 */
package app.intervaltimer.viewmodel;

import kotlinx.coroutines.Dispatchers;

import app.base.CoroutineUtils;

import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteModelAction extends Lambda<Unit> implements Function0<Unit> {
    public final IntervalTimerModel model;
    public final ModelMenuItemListener listener;

    public DeleteModelAction(IntervalTimerModel intervalTimerModel, ModelMenuItemListener listener) {
        // The arity of 0 matches Function0, which takes no arguments.
        super(0);
        model = intervalTimerModel;
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        // The view model is read when the action runs, not when it is built.
        IntervalTimerViewModel viewModel = listener.screen.getViewModel();
        // The timer captured at build time is deleted, even if currentModel has changed since.
        IntervalTimerModel model = this.model;

        // Deletion is launched from the view model on Dispatchers.getIO(), and the screen closes straight after
        // launching without waiting for it.
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                              null, new DeleteTimerCoroutine(viewModel, model, null),
                              2, null);
        listener.screen.closeScreen();
        return Unit.INSTANCE;
    }
}
