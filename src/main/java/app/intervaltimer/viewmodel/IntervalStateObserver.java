/*
 * Watches the running interval model and refreshes the view model's items only when the model or
 * its current state differs from the cached values. It then stores both as the new cached values.
 */
package app.intervaltimer.viewmodel;

import androidx.lifecycle.Observer;

import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;

import kotlin.jvm.internal.Intrinsics;

public final class IntervalStateObserver<T> implements Observer {
    public final IntervalTimerViewModel viewModel;

 public IntervalStateObserver(IntervalTimerViewModel viewModel) {
        this.viewModel = viewModel;
        }

     @Override
     public void onChanged(Object o) {
      IntervalTimerModel m = (IntervalTimerModel) o;
      // The comparison must run before the assignments below, or it would always see equal values
      // and never refresh.
      if (!Intrinsics.areEqual(viewModel.runningModel, m) || !Intrinsics.areEqual(viewModel.selectedState, m != null ? m.getCurrentState() : null)) {
          viewModel.updateItems(true);
            }

           viewModel.runningModel = m;
           viewModel.selectedState = m != null ? m.getCurrentState() : null;
        }
    }
