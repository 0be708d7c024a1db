/*
 * Closes the owning TimepassMixContentDialog through dismissFromActivity when the view it is
 * attached to is tapped; the dialog attaches it to its heading, which carries a close icon.
 */
package app.ui.goodtimepass;

import android.view.View;

import app.ui.dialog.FeatureDialogFragment;

public final class CloseClickListener implements View.OnClickListener {
    public final TimepassMixContentDialog dialog;

    public CloseClickListener(TimepassMixContentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeatureDialogFragment featureDialogFragment = this.dialog;
        featureDialogFragment.dismissFromActivity();
    }
}
