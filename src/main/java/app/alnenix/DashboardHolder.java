/*
 * An abstract no-argument callback that holds its listing screen. Subclasses supply invoke and
 * read the screen from the two fields, which are set once here.
 */
package app.alnenix;

import app.ui.base.BaseFragment;

/**
 * Builds the adapter (a FeatureAdapter) of a task listing screen. The row callbacks it creates get this holder and
 * reach their screen through it: screen, and fragment, the same screen when it is the task group
 * listing and null otherwise.
 */
public abstract class DashboardHolder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BaseFragment screen;

    public final TaskGroupListingFragment fragment;

    public DashboardHolder(BaseFragment screen) {
        super(0);
        this.screen = screen;
        // This is null for every other screen type, so callers check fragment before using it.
        this.fragment = screen instanceof TaskGroupListingFragment ? (TaskGroupListingFragment) screen : null;
    }
}
