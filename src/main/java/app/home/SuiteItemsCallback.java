/*
 * Keeps the fragment that the suite's item click handlers reach when they need its activity.
 */
package app.home;

import app.ui.base.BaseFragment;

/**
 * Ties the suite's item clicks to the fragment whose activity opens the features.
 */
public final class SuiteItemsCallback {
    public final BaseFragment fragment;

    public SuiteItemsCallback(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
