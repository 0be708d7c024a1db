package unnamed;

import app.ui.gratitudejournal.LockStateHandler;
import app.ui.gratitudejournal.TaskListController;
import app.wellevex.BiometricLockManager;

import in.goodapp.productivity.R;

/**
 * The journal lock options: kind 0 changes the lock through the setup dialog; kind 1 removes it
 * once the user has authenticated (LockStateHandler clears it); any other kind throws.
 */
public final class JournalLockOptionCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final TaskListController fragment;

    public JournalLockOptionCallback(int i, TaskListController taskListController) {
        super(0);
        this.kind = i;
        this.fragment = taskListController;
    }

    @Override
    public final kotlin.Unit invoke() {
        if (this.kind == 0) {
            this.fragment.showLockSetupDialog();
        } else if (this.kind == 1) {
            new BiometricLockManager(this.fragment.getBaseActivity()).authenticate(this.fragment, R.string.please_authenticate_to_change_settings, new LockStateHandler(this.fragment));
        } else {
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
