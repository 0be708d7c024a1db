/*
 * Handles the outcome of the PIN prompt that onStart shows, branching on the ordinal of the
 * AuthResult2 it receives.
 */
package app.notes.editor;

import app.wellevex.AuthResult2;
import app.wellevex.BiometricLockManager;

import in.goodapp.productivity.R;

public final class LockStateListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<AuthResult2, kotlin.Unit> {
    public final NotesListingFragment fragment;

    public LockStateListener(NotesListingFragment notesListingFragment) {
        super(1);
        this.fragment = notesListingFragment;
    }

    public kotlin.Unit invoke(AuthResult2 obj) {
        AuthResult2 authResult2 = (AuthResult2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authResult2, "it");
        int ordinal = authResult2.ordinal();
        // Ordinal 1 shows the auth error, ordinal 2 starts a biometric check, and every other
        // ordinal does nothing.
        if (ordinal != 1) {
            if (ordinal == 2) {
                NotesListingFragment notesListingFragment = this.fragment;
                // The biometric prompt uses the change-settings message with this fragment as
                // host; LockResultHandler removes the notes lock when it passes.
                new BiometricLockManager(notesListingFragment.getBaseActivity()).authenticate(notesListingFragment, R.string.please_authenticate_to_change_settings, new LockResultHandler(notesListingFragment));
            }
        } else {
            this.fragment.showAuthError();
        }
        return kotlin.Unit.INSTANCE;
    }
}
