/*
 * LiveData observer that redraws one row of the home fragment's list: each emitted Integer is
 * taken as an adapter position and passed to notifyItemChanged. An unset adapter throws
 * UninitializedPropertyAccessException, and a null value fails the not-null check.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import in.velmevia.besuccessful.ui.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeItemChangedObserver<T> implements Observer {
    public final HomeFragment fragment;

    public HomeItemChangedObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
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
