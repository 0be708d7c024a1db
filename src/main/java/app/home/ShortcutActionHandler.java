/*
 * Result handler for the feature actions sheet. It compares the chosen id with the two action ids
 * and either opens the feature or asks the dialog to create a home-screen shortcut for it.
 */
package app.home;

import app.home.HomeShortcutHelper.ShortcutActionsLambda;
import app.navigation2.FeatureRouter;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

public final class ShortcutActionHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final ShortcutActionsLambda parentScope;

    public ShortcutActionHandler(ShortcutActionsLambda lambda) {
        super(1);
        parentScope = lambda;
    }

    @Override
    public kotlin.Unit invoke(Integer obj) {
        int intString = ((Number)obj).intValue();
        // Open routes through FeatureRouter with the feature's intent code, using the dialog's
        // base activity to start it.
        if (intString == R.id.action_open) {
            FeatureRouter.navigate(FeatureRouter.INSTANCE, parentScope.feature.getIntentCode(), parentScope.dialog.getBaseActivity(), null, null, 12);
        } else if (intString == R.id.action_create_shortcut) {
            FeatureDialogFragment dialog = parentScope.dialog;
            FEATURES feature = parentScope.feature;
            dialog.createHomeShortcut(feature);
        }
        return kotlin.Unit.INSTANCE;
    }
}
