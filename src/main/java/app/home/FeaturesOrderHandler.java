/*
 * Takes the favourite features list returned by the picker and saves it through the home view
 * model. The save runs as a FavouritesSaveTask in the view model's viewModelScope, so it continues
 * after this callback returns and stops only if that scope is cancelled.
 */
package app.home;

import app.base.CoroutineUtils;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.home.HomeFragment;
import in.velmevia.besuccessful.ui.home.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

public final class FeaturesOrderHandler extends Lambda<Unit> implements Function1<List<? extends FEATURES>, Unit> {
    public final HomeFragment fragment;

    public FeaturesOrderHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends FEATURES> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // The view model is fetched from the fragment each time the callback runs rather than
        // captured when the handler is built.
        HomeViewModel homeViewModel = this.fragment.getViewModel();
        Objects.requireNonNull(homeViewModel);
        Intrinsics.checkNotNullParameter(list, "list");
        // Unlike ExploreOrderSaver, this launches on kotlinx.coroutines.Dispatchers.getIO() and logs no event before the
        // save.
        CoroutineUtils.launchCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(homeViewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new FavouritesSaveTask(homeViewModel, list, null), 2, null);
        return Unit.INSTANCE;
    }
}
