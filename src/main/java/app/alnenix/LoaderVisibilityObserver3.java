package app.alnenix;

import android.view.View;

import app.ui.binding.MainScreenBinding;
import app.image.BackupResult;
import app.image.GameEvent;

/**
 * Shows the generic loader only while the state matches GameEvent.instance. Any other state,
 * including null, hides it.
 */
public final class LoaderVisibilityObserver3<T> implements k1.r.y {
    public final TaskGroupListingFragment fragment;

    public LoaderVisibilityObserver3(TaskGroupListingFragment taskGroupListingFragment) {
        this.fragment = taskGroupListingFragment;
    }

    @Override
    public void a(Object o) {
        BackupResult backupResult = (BackupResult) o;
        boolean z;
        // 8 is View.GONE and 0 is View.VISIBLE.
        int i = 8;
        if (r1.p.b.j.a(backupResult, GameEvent.instance)) {
            z = true;
        } else {
            z = false;
        }
        MainScreenBinding mainScreenBinding = this.fragment.views;
        if (mainScreenBinding != null) {
            View view = mainScreenBinding.genericLoader.loaderParent;
            r1.p.b.j.d(view, "views.genericLoaderParent.genericLoaderParent");
            if (z) {
                i = 0;
            }
            view.setVisibility(i);
            return;
        }
        r1.p.b.j.k("views");
        throw null;
    }
}
