/*
 * Click listener that closes the given PermissionDialogFragment through dismissFromActivity, set
 * on the list heading's close icon.
 */
package app.dialog;

import android.view.View;

public final class ListCloseClickListener implements View.OnClickListener {
    public final PermissionDialogFragment fragment;

    public ListCloseClickListener(PermissionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.fragment.dismissFromActivity();
    }
}
