package app.selfimprovement;

/**
 * Any premium change, true or false, restarts the job with true. The new value itself is ignored.
 */
public final class PremiumChangeHandler extends r1.p.b.k implements r1.p.a.l<Boolean, r1.k> {
    public final SelfImprovementProgramViewModel viewModel;

    public PremiumChangeHandler(SelfImprovementProgramViewModel selfImprovementProgramViewModel) {
        super(1);
        this.viewModel = selfImprovementProgramViewModel;
    }

    @Override // r1.p.a.l
    public r1.k invoke(Boolean bool) {
        bool.booleanValue();
        this.viewModel.startJob(true);
        return r1.k.a;
    }
}
