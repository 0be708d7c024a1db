/*
 * Routes clicks from the two header views of the vocab config dialog using an action code that is
 * fixed when the listener is built. Both handled codes cast the target to
 * VocabBuilderConfigFragment, so that fragment must be the object passed in.
 */
package app.vocab.questions;

import android.view.View;

import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;

/**
 * Click handler shared by two views: action 0 closes the dialog,
 * action 1 opens the troubleshoot menu.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        if (action != 0) {
            if (action != 1) {
                throw null;
            }
            VocabBuilderConfigFragment fragment = (VocabBuilderConfigFragment) target;
            // Opens a sheet with a single entry whose id is R.id.action_troubleshoot.
            // TroubleshootHandler receives the chosen id and acts only on that id.
            CoroutineUtils.showActionSheet(fragment.getBaseActivity(),
                    CoroutineUtils.listOf(new ActionItem(R.string.troubleshoot, R.drawable.ic_exclamation_error_24dp,
                            R.id.action_troubleshoot, null, null, 24)), new TroubleshootHandler(fragment));
            return;
        }
        // Dismissal goes through the FeatureDialogFragment base class.
        FeatureDialogFragment fragment = (VocabBuilderConfigFragment) target;
        fragment.dismissDialog();
    }
}
