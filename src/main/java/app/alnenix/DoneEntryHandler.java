/*
 * Callback run with a MoneyEntry from the dashboard holder: it looks up the listing view model
 * through owner.fragment and hands the entry to SaveDoneEntryCoroutine, returning Unit at once
 * without waiting for the save to finish.
 */
package app.alnenix;

import java.util.Objects;

import app.alarm.data.MoneyEntry;
import app.base.CoroutineUtils;

public final class DoneEntryHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<MoneyEntry, kotlin.Unit> {
    public final DashboardHolder owner;

    public DoneEntryHandler(DashboardHolder dashboardHolder) {
        super(1);
        this.owner = dashboardHolder;
    }

    @Override
    public kotlin.Unit invoke(MoneyEntry moneyEntry) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moneyEntry, "it");
        // The view model is read fresh on each call rather than cached, and requireNonNull fails
        // fast if the fragment returns none.
        TaskTrackerListingViewModel viewModel = this.owner.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moneyEntry, "entity");
        // saves the entry from a coroutine on a background dispatcher
        CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), null, new SaveDoneEntryCoroutine(viewModel, moneyEntry, null), 2, null);
        return kotlin.Unit.INSTANCE;
    }
}
