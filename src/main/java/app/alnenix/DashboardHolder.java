package app.alnenix;

import app.ui.base.BaseFragment;

/**
 * Builds the adapter (a FeatureAdapter) of a task listing screen. The row callbacks it creates get this holder and
 * reach their screen through it: this$0 is the screen, fragment the same screen when it is the
 * task group listing and null otherwise.
 */
public abstract class DashboardHolder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BaseFragment this$0;

    public final TaskGroupListingFragment fragment;

    public DashboardHolder(BaseFragment screen) {
        super(0);
        this.this$0 = screen;
        this.fragment = screen instanceof TaskGroupListingFragment ? (TaskGroupListingFragment) screen : null;
    }
}
