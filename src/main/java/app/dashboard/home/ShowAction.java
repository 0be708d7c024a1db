/*
 * A no-argument function object that, when invoked, sets bit 27 of the view model's booleanHelper
 * to true and returns Unit; it holds only the view model it was given.
 */
package app.dashboard.home;

import kotlin.jvm.internal.Lambda;

public final class ShowAction extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final HomeDashboardViewModel viewModel;

    public ShowAction(HomeDashboardViewModel homeDashboardViewModel) {
        super(0);
        this.viewModel = homeDashboardViewModel;
    }

    @Override
    public kotlin.Unit invoke() {
        this.viewModel.booleanHelper.setBitValue(true, 27);
        return kotlin.Unit.INSTANCE;
    }
}
