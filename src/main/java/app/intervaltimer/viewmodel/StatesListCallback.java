/*
 * Receives the reordered list from the interval timer adapter and saves it against the view
 * model's current model. The save runs as ReorderStatesCoroutine in the view model's scope on the
 * IO dispatcher, so it is not bound to the fragment's view. With no current model nothing is
 * saved: the user sees a try-again message and the event timer_state_model_missing is logged.
 */
package app.intervaltimer.viewmodel;

import kotlinx.coroutines.Dispatchers;

import app.base.CoroutineUtils;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatesListCallback extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final IntervalTimerController.AdapterFactory parent;

    public StatesListCallback(IntervalTimerController.AdapterFactory parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Unit invoke(List<? extends Object> obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "states");
        // getViewModel throws if the controller's view model has not been injected yet.
        IntervalTimerModel model = this.parent.controller.getViewModel().currentModel;
        if (model != null) {
            IntervalTimerViewModel viewModel = this.parent.controller.getViewModel();
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new ReorderStatesCoroutine(viewModel, list, model, null), 2, null);
        } else {
            IntervalTimerController intervalTimerController = this.parent.controller;
            intervalTimerController.showMessageRes(R.string.try_again);
            intervalTimerController.getAdManager().logEvent("timer_state_model_missing");
        }
        return Unit.INSTANCE;
    }
}
