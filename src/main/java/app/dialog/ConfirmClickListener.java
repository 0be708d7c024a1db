package app.dialog;

import android.view.View;

import app.model.ConfirmationDialogModel;

/**
 * A {@link View.OnClickListener} for the ad container.
 * Forwards the click to the host activity.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmationDialogFragment fragment;
    public final View view;

    /**
     * Only the fragment and the view are stored; the model argument is not kept.
     */
    public ConfirmClickListener(View view, ConfirmationDialogFragment fragment, ConfirmationDialogModel model) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ConfirmationDialogFragment confirmationDialogFragment = this.fragment;
        // Forwards the tap to the host activity's handler and does not close the dialog.
        confirmationDialogFragment.getBaseActivity().onAdContainerClicked();
    }
}
