/*
 * Receives the rearranged explore list from the reorder dialog, logs a reorder event, then saves
 * the new order off the main thread. The save runs as an ExploreOrderSaveTask launched in the home
 * view model's viewModelScope on the default dispatcher, so it keeps running after this callback
 * returns and is cancelled only when that scope is.
 */
package app.home;

import app.base.CoroutineUtils;
import app.ui.base.BaseFragment;
import in.velmevia.besuccessful.ui.home.HomeFragment;
import in.velmevia.besuccessful.ui.home.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

public final class ExploreOrderSaver extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final HomeFragment fragment;

    public ExploreOrderSaver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        BaseFragment baseFragment = this.fragment;
        // The event is logged before the save is launched, so it is recorded whether or not the
        // save later succeeds.
        baseFragment.getAdManager().logEvent("home_explore_reorder");
        HomeViewModel homeViewModel = this.fragment.getViewModel();
        Objects.requireNonNull(homeViewModel);
        Intrinsics.checkNotNullParameter(list, "list");
        CoroutineUtils.launchCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(homeViewModel), kotlinx.coroutines.Dispatchers.getDefault(), null, new ExploreOrderSaveTask(homeViewModel, list, null), 2, null);
        return Unit.INSTANCE;
    }
}
