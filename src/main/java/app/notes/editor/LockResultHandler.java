package app.notes.editor;

import app.image.BackupResult;
import app.image.PreparationReady;

public final class LockResultHandler extends r1.p.b.k implements r1.p.a.l<BackupResult, r1.k> {
    public final NotesListingFragment fragment;

    public LockResultHandler(NotesListingFragment notesListingFragment) {
        super(1);
        this.fragment = notesListingFragment;
    }

    public Object invoke(Object obj) {
        BackupResult backupResult = (BackupResult) obj;
        r1.p.b.j.e(backupResult, "it");
        if (r1.p.b.j.a(backupResult, PreparationReady.instance)) {
            // Storing an empty string removes the lock, because onStart and the lock menu item
            // both treat an empty value as no lock set.
            this.fragment.getSharedPref().setNotesLock("");
        } else {
            this.fragment.showAuthError();
        }
        return r1.k.a;
    }
}
