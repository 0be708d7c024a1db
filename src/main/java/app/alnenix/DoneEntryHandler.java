package app.alnenix;

import java.util.Objects;

import app.alarm.data.MoneyEntry;
import app.base.CoroutineUtils;

/**
 * Called with the entry the user marked done. It returns at once, and the save finishes
 * asynchronously in the listing fragment's view model.
 */
public final class DoneEntryHandler extends r1.p.b.k implements r1.p.a.l<MoneyEntry, r1.k> {
    public final DashboardHolder owner;

    public DoneEntryHandler(DashboardHolder dashboardHolder) {
        super(1);
        this.owner = dashboardHolder;
    }

    @Override
    public r1.k invoke(MoneyEntry moneyEntry) {
        r1.p.b.j.e(moneyEntry, "it");
        TaskGroupListingViewModel viewModel = this.owner.fragment.getViewModel();
        // A null view model fails here, before any coroutine is launched.
        Objects.requireNonNull(viewModel);
        r1.p.b.j.e(moneyEntry, "entity");
        // saves the entry from a coroutine on a background dispatcher
        CoroutineUtils.launch(k1.j.b.d.r(viewModel), d1.a.j0.b_3, null, new SaveDoneEntryJob(viewModel, moneyEntry, null), 2, null);
        return r1.k.a;
    }
}
