/*
 * Toggles the shared loading indicator from a BackupResult stream. The loader is visible only
 * while the latest value equals GameEvent.INSTANCE; every other value, including null, hides it.
 */
package app.ui.gratitudejournal;

import android.view.View;

import androidx.lifecycle.Observer;

import app.image.BackupResult;
import app.image.GameEvent;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderStateObserver<T> implements Observer<BackupResult> {
    public final /* synthetic */ TaskListController fragment;

    public LoaderStateObserver(TaskListController taskListController) {
        this.fragment = taskListController;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(BackupResult backupResult) {
        BackupResult it = backupResult;
        View view = this.fragment.getView();
        // Updates that arrive while the fragment has no view, or whose layout lacks the loader,
        // are dropped without any effect.
        if (view != null) {
            View findViewById = view.findViewById(R.id.generic_loader_parent);
            if (findViewById != null) {
                androidx.core.view.ViewKt.setVisible(findViewById, Intrinsics.areEqual(it, GameEvent.INSTANCE));
            }
        }
    }
}
