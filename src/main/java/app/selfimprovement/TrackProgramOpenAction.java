package app.selfimprovement;

import app.ui.adapter.ProgramIndexItem;

import in.velmevia.besuccessful.activity.BaseActivity;

/**
 * Share action on the task card. It only calls shareApp with the source "self_imp_program", and
 * the task item it receives is not kept.
 */
public final class TrackProgramOpenAction extends r1.p.b.k implements r1.p.a.l<BaseActivity, r1.k> {
    public final ProgramViewController controller;

    public TrackProgramOpenAction(ProgramViewController programViewController, ProgramIndexItem programIndexItem) {
        super(1);
        this.controller = programViewController;
    }

    @Override // r1.p.a.l
    public r1.k invoke(BaseActivity baseActivity) {
        this.controller.activity.shareApp("self_imp_program");
        return r1.k.a;
    }
}
