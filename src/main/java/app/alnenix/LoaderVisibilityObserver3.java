/*
 * LiveData observer for the task group listing. It shows the generic loader while the latest
 * BackupResult equals GameEvent.instance and hides it for any other value.
 */
package app.alnenix;

import android.view.View;

import app.ui.binding.MainScreenBinding;
import app.image.BackupResult;
import app.image.GameEvent;

public final class LoaderVisibilityObserver3<T> implements androidx.lifecycle.Observer {
    public final TaskGroupListingFragment fragment;

    public LoaderVisibilityObserver3(TaskGroupListingFragment taskGroupListingFragment) {
        this.fragment = taskGroupListingFragment;
    }

    @Override
    public void onChanged(Object o) {
        BackupResult backupResult = (BackupResult) o;
        boolean z;
        // 8 is View.GONE and 0 is View.VISIBLE, so the hidden loader takes no layout space.
        int i = 8;
        if (kotlin.jvm.internal.Intrinsics.areEqual(backupResult, GameEvent.instance)) {
            z = true;
        } else {
            z = false;
        }
        MainScreenBinding mainScreenBinding = this.fragment.views;
        if (mainScreenBinding != null) {
            View view = mainScreenBinding.genericLoader.genericLoaderParent;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "views.genericLoaderParent.genericLoaderParent");
            if (z) {
                i = 0;
            }
            view.setVisibility(i);
            return;
        }
        // Reached when the fragment's views binding is not set; the update throws rather than
        // being skipped.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }
}
