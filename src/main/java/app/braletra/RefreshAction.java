/*
 * A no-argument callback that calls setBitValue(true, 2) on the booleanHelper of the view model it
 * was built with, then returns Unit.
 */
package app.braletra;

public final class RefreshAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final BraleTraViewModel viewModel;

    public RefreshAction(BraleTraViewModel braleTraViewModel) {
        super(0);
        viewModel = braleTraViewModel;
    }

    @Override
    public kotlin.Unit invoke() {
        viewModel.booleanHelper.setBitValue(true, 2);
        return kotlin.Unit.INSTANCE;
    }
}
