package app.selfimprovement;

import in.velmevia.besuccessful.activity.BaseActivity;

/**
 * Same as RefreshProgramAction, except that a null activity is skipped silently.
 */
public final class RefreshProgramNullableAction extends r1.p.b.k implements r1.p.a.l<BaseActivity, r1.k> {
    public final SelfImprovementProgramViewModel viewModel;

    public RefreshProgramNullableAction(SelfImprovementProgramViewModel selfImprovementProgramViewModel) {
        super(1);
        this.viewModel = selfImprovementProgramViewModel;
    }

    @Override // r1.p.a.l
    public r1.k invoke(BaseActivity baseActivity) {
        BaseActivity baseActivity2 = baseActivity;
        if (baseActivity2 != null) {
            this.viewModel.showProgramPicker(baseActivity2, true);
        }
        return r1.k.a;
    }
}
