/*
 * Observer that shows the fragment's generic loader while the emitted BackupResult equals
 * GameEvent.INSTANCE. It hides the loader for any other value, null included.
 */
package app.home;

import android.widget.FrameLayout;

import app.image.BackupResult;
import app.image.GameEvent;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.ui.home.HomeFragment;

public final class LoaderVisibilityObserver<T> implements androidx.lifecycle.Observer {
    public final HomeFragment fragment;

    public LoaderVisibilityObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        BackupResult loading = (BackupResult) t;
        FrameLayout loaderParent = (FrameLayout) this.fragment.findView(R.id.generic_loader_parent);
        // findView must find the loader parent; a null result throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loaderParent, "generic_loader_parent");
        boolean visible = kotlin.jvm.internal.Intrinsics.areEqual(loading, GameEvent.INSTANCE);
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden loader takes up no layout space.
        loaderParent.setVisibility(visible ? 0 : 8);
    }
}
