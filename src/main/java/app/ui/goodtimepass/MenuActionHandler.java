/*
 * Acts as a one-argument Kotlin function that takes a menu item id for the Good Time reminder
 * dialog and returns Unit. The shortcut item applies GOOD_TIME_FEATURE to the dialog. The reminder
 * item asks FeatureRouter to navigate, starting from the dialog's base activity. Any other id does
 * nothing, and the function still returns Unit.
 */
package app.ui.goodtimepass;

import app.navigation2.FeatureRouter;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuActionHandler extends Lambda implements Function1 {
    public final GoodTimepassReminderDialog fragment;

    public MenuActionHandler(GoodTimepassReminderDialog goodTimepassReminderDialog) {
        // The value passed to super is the function's arity, a single parameter.
        super(1);
        this.fragment = goodTimepassReminderDialog;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is unboxed from any Number, so boxed Integer menu ids work directly.
        int intValue = ((Number) obj).intValue();
        if (intValue == R.id.action_create_shortcut) {
            FeatureDialogFragment featureDialogFragment = this.fragment;
            FEATURES features = FEATURES.GOOD_TIME_FEATURE;
            featureDialogFragment.applyFeature(features);
        }
        if (intValue == R.id.action_reminder) {
            FeatureDialogFragment featureDialogFragment2 = this.fragment;
            FeatureRouter.navigate$default(FeatureRouter.INSTANCE, 22, featureDialogFragment2.getBaseActivity(), null, null, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
