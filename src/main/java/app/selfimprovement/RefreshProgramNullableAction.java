/*
 * Opens the view model's program picker on the given activity, passing true; unlike the variant
 * that checks its argument, a null activity is simply ignored.
 */
package app.selfimprovement;

import in.velmevia.besuccessful.activity.BaseActivity;

public final class RefreshProgramNullableAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    public final SelfImprovementProgramViewModel viewModel;

    public RefreshProgramNullableAction(SelfImprovementProgramViewModel selfImprovementProgramViewModel) {
        super(1);
        this.viewModel = selfImprovementProgramViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(BaseActivity baseActivity) {
        BaseActivity baseActivity2 = baseActivity;
        if (baseActivity2 != null) {
            this.viewModel.showProgramPicker(baseActivity2, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
