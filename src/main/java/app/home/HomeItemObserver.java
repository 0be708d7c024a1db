/*
 * Observer that passes each emitted position to the fragment's lazily created FeatureAdapter, so
 * only that row is rebound instead of the whole list.
 */
package app.home;

import app.ui.adapter.FeatureAdapter;

import in.velmevia.besuccessful.ui.home.ProductivitySuiteFragment;

public final class HomeItemObserver implements androidx.lifecycle.Observer<Integer> {
    public final ProductivitySuiteFragment fragment;

    public HomeItemObserver(ProductivitySuiteFragment suiteFragment) {
        super();
        fragment = suiteFragment;
    }

    @Override
    public final void onChanged(Integer value) {
        // The boxed value is unboxed here, so each emission must be non-null and a valid adapter
        // position.
        Integer position = (Integer)value;
        ((FeatureAdapter) fragment.adapterLazy.getValue()).notifyItemChanged(((int)position));
    }
}
