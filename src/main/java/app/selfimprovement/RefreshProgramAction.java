package app.selfimprovement;

import in.velmevia.besuccessful.activity.BaseActivity;

/**
 * Opens the program picker for the given activity. A null activity fails the check below instead
 * of being skipped.
 */
public final class RefreshProgramAction extends r1.p.b.k implements r1.p.a.l<BaseActivity, r1.k> {
    public final SelfImprovementProgramViewModel viewModel;

    public RefreshProgramAction(SelfImprovementProgramViewModel selfImprovementProgramViewModel) {
        super(1);
        this.viewModel = selfImprovementProgramViewModel;
    }

    @Override // r1.p.a.l
    public r1.k invoke(BaseActivity baseActivity) {
        BaseActivity baseActivity2 = baseActivity;
        r1.p.b.j.e(baseActivity2, "it");
        this.viewModel.showProgramPicker(baseActivity2, true);
        return r1.k.a;
    }
}
