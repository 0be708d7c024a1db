/*
 * Handles clicks on a confirmation dialog's two buttons. Index 0 runs the model's positive
 * callback and index 1 the negative one, each after dismissing the dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;

/**
 * Click listener for the positive (index 0) and negative (index 1) buttons.
 * Dismisses the dialog and then invokes the matching listener of the model.
 */
public final class AlertButtonListener implements View.OnClickListener {
    public final int buttonIndex;
    public final Object fragment;

    /**
     * The fragment is stored as Object and cast to ConfirmationDialogFragment on each click, so
     * any other type fails with ClassCastException.
     */
    public AlertButtonListener(int buttonIndex, Object fragment) {
        this.buttonIndex = buttonIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonIndex;
        if (i != 0) {
            if (i == 1) {
                ((ConfirmationDialogFragment) fragment).dismiss();
                kotlin.jvm.functions.Function0<Unit> negativeListener = ((ConfirmationDialogFragment) fragment).getModel().negativeListener;
                if (negativeListener != null) {
                    negativeListener.invoke();
                    return;
                }
                return;
            }
            throw null;
        }
        ((ConfirmationDialogFragment) fragment).dismiss();
        kotlin.jvm.functions.Function0<Unit> positiveListener = ((ConfirmationDialogFragment) fragment).getModel().positiveListener;
        if (positiveListener != null) {
            positiveListener.invoke();
        }
    }
}
