/*
 * Callback for the share card that asks the controller's activity to share the app, tagged
 * "self_imp_program". It ignores both its argument and the item passed to the constructor.
 */
package app.selfimprovement;

import app.ui.adapter.ProgramIndexItem;

import in.velmevia.besuccessful.activity.BaseActivity;

public final class TrackProgramOpenAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    public final ProgramViewController controller;

    public TrackProgramOpenAction(ProgramViewController programViewController, ProgramIndexItem programIndexItem) {
        super(1);
        this.controller = programViewController;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(BaseActivity baseActivity) {
        this.controller.activity.shareApp("self_imp_program");
        return kotlin.Unit.INSTANCE;
    }
}
