/*
 * Callback that opens the family screen for the self-improvement feature, tagged as opened from
 * the program, and then closes the controller's task dialog if there is one. The program item
 * passed to the constructor is not stored or used.
 */
package app.selfimprovement;

import app.navigation2.IntentFactory;
import app.ui.adapter.ProgramIndexItem;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

public final class LaunchProgramAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final ProgramViewController controller;

    public LaunchProgramAction(ProgramViewController programViewController, ProgramIndexItem programIndexItem) {
        super(0);
        this.controller = programViewController;
    }

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        BaseActivity baseActivity = this.controller.activity;
        FEATURES features = FEATURES.SELF_IMPROVEMENT_PROGRAM_FEATURE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "baseActivity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(features, "feature");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("", "family");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("self_imp_program", "openedFrom");
        // The feature supplies the theme for the new screen, and "self_imp_program" is passed as
        // where it was opened from.
        baseActivity.startActivity(IntentFactory.INSTANCE.buildFamilyIntent(baseActivity, features.getTheme(), "", "self_imp_program"));
        // The dialog is closed only after the new activity has been started; when the controller
        // holds no dialog, this step is skipped.
        androidx.fragment.app.DialogFragment adapter = this.controller.permissionDialog;
        if (adapter != null) {
            adapter.dismiss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
