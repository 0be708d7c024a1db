/*
 * Click handler that asks its BecomeProDialogFragment to hide the presell section; the clicked
 * view is ignored, so one instance can serve any view.
 */
package app.ui.becomepro;

import android.view.View;

public final class ProDialogClickListener implements View.OnClickListener {
    public final /* synthetic */ BecomeProDialogFragment fragment;

    public ProDialogClickListener(BecomeProDialogFragment becomeProDialogFragment) {
        fragment = becomeProDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        BecomeProDialogFragment becomeProDialogFragment = fragment;
        int initialIndex = BecomeProDialogFragment.initialIndex;
        becomeProDialogFragment.hidePresell();
    }
}
