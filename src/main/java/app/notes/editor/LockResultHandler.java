/*
 * Result callback for the biometric check that LockStateListener starts: PreparationReady.instance
 * sets the stored notes lock to the empty string, which the fragment's lock checks read as no
 * lock, and any other result shows the auth error.
 */
package app.notes.editor;

import app.image.BackupResult;
import app.image.PreparationReady;

public final class LockResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BackupResult, kotlin.Unit> {
    public final NotesListingFragment fragment;

    public LockResultHandler(NotesListingFragment notesListingFragment) {
        super(1);
        this.fragment = notesListingFragment;
    }

    public kotlin.Unit invoke(BackupResult obj) {
        BackupResult backupResult = (BackupResult) obj;
        // A null result throws before either branch runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backupResult, "it");
        if (kotlin.jvm.internal.Intrinsics.areEqual(backupResult, PreparationReady.instance)) {
            this.fragment.getSharedPref().setNotesLock("");
        } else {
            this.fragment.showAuthError();
        }
        return kotlin.Unit.INSTANCE;
    }
}
