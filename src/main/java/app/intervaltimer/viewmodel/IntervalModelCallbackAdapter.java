/*
 * Adapts a selected interval model into a one-argument Kotlin function that ignores the activity
 * it receives. When invoked, it forwards its captured model to the view model's selection listener
 * and does nothing when no listener is set.
 */
package app.intervaltimer.viewmodel;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntervalModelCallbackAdapter extends Lambda<Unit> implements Function1<BaseActivity, Unit> {

    public final IntervalTimerViewModel viewModel;
    public final IntervalTimerModel model;

public IntervalModelCallbackAdapter(IntervalTimerViewModel viewModel, IntervalTimerModel model) {
      // The argument 1 is the arity of this lambda, matching the single activity parameter of
      // invoke.
      super(1);
      this.viewModel = viewModel;
        this.model = model;
         }

     @Override
     public Unit invoke(BaseActivity activity) {
      Function1<? super IntervalTimerModel, Unit> listener = viewModel.modelSelectedListener;
         if (listener != null) {
            listener.invoke(model);
        }

            return Unit.INSTANCE;
        }
   }
