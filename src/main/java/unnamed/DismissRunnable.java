/*
 * Dismisses the dialog held by a DialogHolder target. Action 0 calls dismissInternal with both
 * flags false, action 1 calls dismissSafely, and any other action throws a NullPointerException.
 */
package unnamed;

import app.core.main.ui.dialogs.DialogHolder;
import app.core.main.ui.dialogs.DismissibleDialog;

public final class DismissRunnable implements Runnable {

    /**
     * Chooses between the two dismissal paths in run.
     */
    public final int action;
    public final Object target;

    public DismissRunnable(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                DismissibleDialog dismissibleDialog = ((DialogHolder) this.target).dialog;
                int requestCode = DismissibleDialog.REQUEST_CODE;
                dismissibleDialog.dismissSafely();
                return;
            }
            throw null;
        }
        ((DialogHolder) this.target).dialog.dismissInternal(false, false);
    }
}
