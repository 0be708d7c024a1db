/*
 * Callback that opens the view model's program picker on the given activity, passing true. Unlike
 * the nullable variant, a null activity fails the non-null check and throws instead of being
 * skipped.
 */
package app.selfimprovement;

import in.velmevia.besuccessful.activity.BaseActivity;

public final class RefreshProgramAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    public final SelfImprovementProgramViewModel viewModel;

    public RefreshProgramAction(SelfImprovementProgramViewModel selfImprovementProgramViewModel) {
        super(1);
        this.viewModel = selfImprovementProgramViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(BaseActivity baseActivity) {
        BaseActivity baseActivity2 = baseActivity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity2, "it");
        this.viewModel.showProgramPicker(baseActivity2, true);
        return kotlin.Unit.INSTANCE;
    }
}
