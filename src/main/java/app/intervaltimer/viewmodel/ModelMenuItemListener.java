/*
 * Handles the item picked from the timer menu opened by OpenStateMenuListener. It can create a
 * home-screen shortcut, confirm and delete the selected timer, or rename it. Each branch reads
 * currentModel when the item is picked.
 */
package app.intervaltimer.viewmodel;

import android.os.Bundle;

import app.base.CoroutineUtils;
import app.dialog.ConfirmationDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.features.pomodoro.IntervalTimerModel;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModelMenuItemListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final IntervalTimerController screen;

    public ModelMenuItemListener(IntervalTimerController intervalTimerController) {
        super(1);
        screen = intervalTimerController;
    }

    @Override
    public Unit invoke(Integer num) {
        // The Integer is unboxed for the switch, so a null id would throw; ids not listed do
        // nothing.
        switch (num) {
            case R.id.action_create_shortcut:
                IntervalTimerController fragment = this.screen;
                IntervalTimerModel model = fragment.getViewModel().currentModel;
                // Without a selected timer, no shortcut is made and the feature is opened instead.
                if (model != null) {
                    BaseActivity baseActivity = fragment.getBaseActivity();
                    FEATURES features = FEATURES.INTERVAL_TIMER_FEATURE;
                    int intentCode = features.getIntentCode();
                    String id = model.getId();
                    Bundle bundle = new Bundle();
                    // The shortcut's extras carry the timer's id under the key modelId.
                    bundle.putString("modelId", id);
                    // The current time in milliseconds is passed as the last argument, so each
                    // call passes a new value.
                    CoroutineUtils.createShortcut(baseActivity, intentCode, bundle, model.getName(), features.getShortcutIcon(), String.valueOf(System.currentTimeMillis()));
                } else {
                    fragment.openFeature(FEATURES.INTERVAL_TIMER_FEATURE);
                }
                break;
            case R.id.action_delete:
                IntervalTimerModel model2 = this.screen.getViewModel().currentModel;
                if (model2 != null) {
                    // The deletion is not run here; it is handed to the dialog through
                    // InvokeCallbackAction wrapping DeleteModelAction, which captures model2 and
                    // this listener.
                    ConfirmationDialogFragment.DialogHelper.show(this.screen.getBaseActivity(), R.string.sure_you_want_to_delete, false,
                            new InvokeCallbackAction(new DeleteModelAction(model2, this)));
                } else {
                    // Shows a generic error when there is no timer to delete.
                    this.screen.showMessageRes(R.string.some_error_occured);
                }
                break;
            case R.id.action_edit:
                IntervalTimerModel model3 = this.screen.getViewModel().currentModel;
                if (model3 != null) {
                    // The existing timer is passed here, whereas AddIntervalClickListener passes
                    // null to create a new one.
                    this.screen.showRenameDialog(model3);
                } else {
                    this.screen.showMessageRes(R.string.some_error_occured);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
