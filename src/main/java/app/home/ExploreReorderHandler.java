/*
 * Opens a drag-to-arrange dialog over the given explore categories and sends the dialog's result
 * to ExploreOrderSaver, which logs and saves the new order. The same instruction string serves as
 * the dialog title and as a toast shown right after, so the hint appears twice.
 */
package app.home;

import app.dialog.PermissionDialogFragment;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

public final class ExploreReorderHandler extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final HomeFragment fragment;

    public ExploreReorderHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "exploreCatList");
        HomeFragment homeFragment = this.fragment;
        Objects.requireNonNull(homeFragment);
        // The dialog is shown through the activity's support fragment manager under the tag
        // reorder.
        new PermissionDialogFragment(R.string.long_tap_drag_to_arrange, list, true, null, new ExploreOrderSaver(homeFragment), 8)
                .show(homeFragment.getBaseActivity().getSupportFragmentManager(), "reorder");
        homeFragment.showToast(R.string.long_tap_drag_to_arrange);
        return Unit.INSTANCE;
    }
}
