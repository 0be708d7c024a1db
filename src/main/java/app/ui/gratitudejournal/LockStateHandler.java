/*
 * Handles the result of a journal unlock request for TaskListController. A PreparationReady result
 * clears the stored journal lock, and any other result shows an authentication error.
 */
package app.ui.gratitudejournal;

import app.image.BackupResult;
import app.image.PreparationReady;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LockStateHandler extends Lambda<Unit> implements Function1<BackupResult, Unit> {
    public final /* synthetic */ TaskListController fragment;

    public LockStateHandler(TaskListController taskListController) {
        super(1);
        this.fragment = taskListController;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(BackupResult backupResult) {
        BackupResult it = backupResult;
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(it, PreparationReady.INSTANCE)) {
            // onStart treats an empty stored lock as unlocked, because it prompts only when the
            // saved value has a length above zero.
            this.fragment.getSharedPref().setJournalLock("");
        } else {
            this.fragment.showAuthError();
        }
        return Unit.INSTANCE;
    }
}
