/*
 * Confirms a recorded take: a click marks the dialog's recording as kept, then closes the dialog.
 */
package app.ui.content;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final TextInputDialog dialog;

    public ConfirmClickListener(TextInputDialog textInputDialog) {
        this.dialog = textInputDialog;
    }

    @Override
    public final void onClick(View view) {
        TextInputDialog textInputDialog = this.dialog;
        // Keep the recording file when the dialog closes
        textInputDialog.saved = true;
        // saved has to be set first, because dismissing leads to onDismiss, which deletes the file
        // unless saved is true.
        textInputDialog.dismiss();
    }
}
