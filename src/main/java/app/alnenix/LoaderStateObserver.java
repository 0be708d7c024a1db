/*
 * LiveData observer for a TaskStreakBoardDialog that shows the dialog's generic loader while the
 * observed BackupResult equals GameEvent.instance and hides it for any other value.
 */
package app.alnenix;

import android.view.View;

import app.image.BackupResult;
import app.image.GameEvent;
import app.ui.binding.DialogFragmentWithRecyclerViewBinding;

public final class LoaderStateObserver<T> implements androidx.lifecycle.Observer {
    public final TaskStreakBoardDialog fragment;

    public LoaderStateObserver(TaskStreakBoardDialog taskStreakBoardDialog) {
        this.fragment = taskStreakBoardDialog;
    }

    @Override
    public final void onChanged(Object t) {
        // The cast is unchecked, so a value that is neither a BackupResult nor null throws; null
        // just hides the loader.
        BackupResult backupResult = (BackupResult) t;
        DialogFragmentWithRecyclerViewBinding dialogFragmentWithRecyclerViewBinding = this.fragment.binding;
        if (dialogFragmentWithRecyclerViewBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        View view = dialogFragmentWithRecyclerViewBinding.genericLoaderParent.genericLoaderParent;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "views.genericLoaderParent.genericLoaderParent");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden loader takes no layout space.
        view.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(backupResult, GameEvent.instance) ? 0 : 8);
    }
}
