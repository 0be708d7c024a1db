/*
 * Callback for premium-state changes that reloads the recipe view model with startJob(true), but
 * only while its showProUpsell flag is set. It does not read the boolean it receives.
 */
package app.recipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final AppRecipeViewModel viewModel;

    public ReloadObserver(AppRecipeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }


    @Override
    public Unit invoke(Boolean value) {
        if (viewModel.showProUpsell) {
            viewModel.startJob(true);
        }
        return Unit.INSTANCE;
    }
}
