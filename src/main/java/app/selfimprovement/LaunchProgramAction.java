package app.selfimprovement;

import app.navigation2.IntentFactory;
import app.ui.adapter.ProgramIndexItem;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

/**
 * "Become pro" action. It opens the family screen themed for the self-improvement feature, with an
 * empty family and "self_imp_program" as the source.
 */
public final class LaunchProgramAction extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public final ProgramViewController controller;

    public LaunchProgramAction(ProgramViewController programViewController, ProgramIndexItem programIndexItem) {
        super(0);
        this.controller = programViewController;
    }

    @Override // r1.p.a.a
    public r1.k invoke() {
        BaseActivity baseActivity = this.controller.activity;
        FEATURES features = FEATURES.SELF_IMPROVEMENT_PROGRAM_FEATURE;
        r1.p.b.j.e(baseActivity, "baseActivity");
        r1.p.b.j.e(features, "feature");
        r1.p.b.j.e("", "family");
        r1.p.b.j.e("self_imp_program", "openedFrom");
        baseActivity.startActivity(IntentFactory.Companion.buildFamilyIntent(baseActivity, features.getTheme(), "", "self_imp_program"));
        // The task dialog is closed after the new screen starts. It is null when no dialog was
        // built, which the check allows for.
        k1.o.b.c_2 adapter = this.controller.adapter;
        if (adapter != null) {
            adapter.dismissInternal(false, false);
        }
        return r1.k.a;
    }
}
