/*
 * Observer that shows the generic loader view while the emitted BackupResult equals
 * GameEvent.instance and hides it for any other value.
 */
package app.notes.editor;

import android.view.View;

import app.image.BackupResult;
import app.image.GameEvent;

import in.goodapp.productivity.R;

public final class LoaderVisibilityObserver<T> implements androidx.lifecycle.Observer {
    public final NotesListingFragment fragment;

    public LoaderVisibilityObserver(NotesListingFragment notesListingFragment) {
        this.fragment = notesListingFragment;
    }

    public void onChanged(Object obj) {
        BackupResult backupResult = (BackupResult) obj;
        View view = this.fragment.getView();
        // With no fragment view, or no loader view in the layout, the value is ignored rather than
        // throwing.
        if (view != null) {
            View findViewById = view.findViewById(R.id.generic_loader_parent);
            if (findViewById != null) {
                androidx.core.view.ViewKt.setVisible(findViewById, kotlin.jvm.internal.Intrinsics.areEqual(backupResult, GameEvent.instance));
            }
        }
    }
}
