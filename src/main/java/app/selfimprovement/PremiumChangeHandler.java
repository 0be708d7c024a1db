/*
 * Callback for a premium status change that ignores the new value and calls the view model's
 * startJob(true), so both gaining and losing premium lead to the same call.
 */
package app.selfimprovement;

public final class PremiumChangeHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    public final SelfImprovementProgramViewModel viewModel;

    public PremiumChangeHandler(SelfImprovementProgramViewModel selfImprovementProgramViewModel) {
        super(1);
        this.viewModel = selfImprovementProgramViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(Boolean bool) {
        bool.booleanValue();
        this.viewModel.startJob(true);
        return kotlin.Unit.INSTANCE;
    }
}
