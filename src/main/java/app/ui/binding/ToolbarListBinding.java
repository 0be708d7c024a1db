/*
 * Holds an app bar, its collapsing toolbar, a RecyclerView and a nested EntiresHsvBinding, all
 * handed in by the caller; the constructor copies them into fields and does no lookup.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarListBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final EntiresHsvBinding heading;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * heading takes the parameter named header, and collapsingToolbar takes toolbarLayout; the
     * other fields match their parameters.
     */
    public ToolbarListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull CoordinatorLayout coordinator, @NonNull GenericLoaderBinding loader,
            @NonNull EntiresHsvBinding header, @NonNull RecyclerView recyclerView,
            @NonNull CollapsingToolbarLayout toolbarLayout) {
        this.appBar = appbar;
        this.heading = header;
        this.recycler = recyclerView;
        this.collapsingToolbar = toolbarLayout;
    }
}
