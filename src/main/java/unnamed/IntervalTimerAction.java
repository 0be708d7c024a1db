/*
 * Functions that take an IntervalTimerModel, chosen by kind, and both act for an
 * IntervalTimerController owner. Kind 0 starts the interval timer screen for the given model and
 * then tells the activity that the interval timer feature was opened. Kind 1 saves the model
 * through the controller. In both kinds a null model fails the not-null check before anything else
 * runs.
 */
package unnamed;

import android.os.Bundle;

import app.navigation2.IntentFactory;
import app.ui.base.BaseFragment;
import app.intervaltimer.viewmodel.IntervalTimerController;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;
import in.velmevia.besuccessful.other.FEATURES;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntervalTimerAction extends Lambda<Unit> implements Function1<IntervalTimerModel, Unit> {
  public final int kind;
  public final Object owner;

  public IntervalTimerAction(int kind, Object owner) {
    super(1);
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final Unit invoke(IntervalTimerModel intervalTimerModel) {
    switch (this.kind) {
      case 0:
        IntervalTimerModel model = intervalTimerModel;
        Intrinsics.checkNotNullParameter(model, "model");
        BaseFragment intervalTimerController = (IntervalTimerController) this.owner;
        BaseActivity baseActivity = intervalTimerController.getBaseActivity();
        String id = model.getId();
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(id, "modelId");
        IntentFactory instance = IntentFactory.INSTANCE;
        Intrinsics.checkNotNullParameter(id, "modelId");
        // The model's id travels in a Bundle under the key "modelId", and
        // createIntervalTimerIntent receives that Bundle along with the activity.
        Bundle b = new Bundle();
        b.putString("modelId", id);
        baseActivity.startActivity(instance.createIntervalTimerIntent(baseActivity, b));
        // openFeature is called only after the activity start has been requested, using the same
        // activity.
        baseActivity.openFeature(FEATURES.INTERVAL_TIMER_FEATURE);
        return Unit.INSTANCE;
      case 1:
        IntervalTimerModel it = intervalTimerModel;
        Intrinsics.checkNotNullParameter(it, "it");
        IntervalTimerController intervalTimerController1 = (IntervalTimerController) this.owner;
        intervalTimerController1.saveModel(it, null);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
