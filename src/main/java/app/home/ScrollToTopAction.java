/*
 * Action that moves the suite fragment's recycler view back to its first item.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.home.ProductivitySuiteFragment;

public final class ScrollToTopAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProductivitySuiteFragment fragment;

    public ScrollToTopAction(ProductivitySuiteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // findCachedView may return null, and in that case the scroll is skipped.
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(R.id.recyclerView);
        if (recyclerView != null) {
            // scrollToPosition jumps straight to position 0 without animating.
            recyclerView.scrollToPosition(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
