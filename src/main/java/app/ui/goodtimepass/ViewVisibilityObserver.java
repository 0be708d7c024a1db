/*
 * Toggles the dialog's generic loader container from the view model's state LiveData. The
 * container is visible only while the state equals GameEvent.instance, and gone for every other
 * value. It reads the binding stored on TimepassMixContentDialog, so it must only fire after
 * onViewCreated has set viewBinding.
 */
package app.ui.goodtimepass;

import android.view.View;

import app.image.BackupResult;
import app.image.GameEvent;
import app.ui.binding.DialogFragmentWithRecyclerViewBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityObserver<T> implements Observer {
    public final TimepassMixContentDialog dialog;

    public ViewVisibilityObserver(TimepassMixContentDialog timepassMixContentDialog) {
        this.dialog = timepassMixContentDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean z;
        BackupResult backupResult = (BackupResult) obj;
        DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding = this.dialog.viewBinding;
        if (dialogFragmentWithRecyclerViewBinding != null) {
            View view = dialogFragmentWithRecyclerViewBinding.genericLoaderParent.genericLoaderParent;
            Intrinsics.checkNotNullExpressionValue(view, "views.genericLoaderParent.genericLoaderParent");
            // Example: GameEvent.instance gives VISIBLE (0), while any other BackupResult, or
            // null, fails areEqual and gives GONE (8), which also removes the loader from layout.
            if (Intrinsics.areEqual(backupResult, GameEvent.instance)) {
                z = true;
            } else {
                z = false;
            }
            view.setVisibility(z ? 0 : 8);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }
}
