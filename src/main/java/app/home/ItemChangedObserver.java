/*
 * LiveData observer for the restriction listing screen that refreshes a single row: the emitted
 * Integer is the adapter position given to notifyItemChanged. It throws if the fragment's adapter
 * is not set yet or the value is null.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemChangedObserver<T> implements Observer {
    public final RestrictionListingFragment fragment;

    public ItemChangedObserver(RestrictionListingFragment restrictionListingFragment) {
        this.fragment = restrictionListingFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Integer num = (Integer) obj;
        RecyclerView.Adapter adapter = this.fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(num, "it");
        adapter.notifyItemChanged(num);
    }
}
