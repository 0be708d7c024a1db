/*
 * Routes a click to an action on the fragment it was built with, choosing the path first by the
 * owner's runtime type and then by the stored code. A config owner goes to onConfigClick. Any
 * other owner is cast to GeneralKnowledgeQuestionsFragment. A code with no case runs `throw null`,
 * which raises a NullPointerException.
 */
package app.facts.ui;

import android.view.View;

import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;

/**
 * Code 0 opens the feature and code 1 shows the exit dialog. owner must be a
 * GeneralKnowledgeQuestionsFragment, or a GeneralKnowledgeConfigFragment, whose header icons it
 * handles as well.
 */
public final class ActionClickListener
implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public ActionClickListener(final int action, final Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        // This check has to come before the switch, because the switch casts owner to
        // GeneralKnowledgeQuestionsFragment and would throw a ClassCastException for a config
        // fragment.
        if (owner instanceof GeneralKnowledgeConfigFragment) {
            onConfigClick(this.action, this.owner);
            return;
        }
        switch (this.action) {
            case 0:
                GeneralKnowledgeQuestionsFragment.openFeature((GeneralKnowledgeQuestionsFragment) owner);
                break;
            case 1:
                ((GeneralKnowledgeQuestionsFragment) owner).showExitDialog();
                break;
            default:
                throw null;
        }
    }

  // mode 0 closes the dialog, mode 1 opens the troubleshoot menu
  private static void onConfigClick(int mode, Object fragment) {
    switch (mode) {
      case 0:
        // The cast result is held as a FeatureDialogFragment, so closeDialog is called through
        // that base type.
        FeatureDialogFragment featureDialogFragment = (GeneralKnowledgeConfigFragment) fragment;
        featureDialogFragment.closeDialog();
        return;
      case 1:
        GeneralKnowledgeConfigFragment generalKnowledgeConfigFragment = (GeneralKnowledgeConfigFragment) fragment;
        // Shows a one-item menu carrying the troubleshoot string, icon and action id, with
        // selection handling passed as a TroubleshootActionHandler built on the same fragment.
        CoroutineUtils.showActionMenu(generalKnowledgeConfigFragment.getBaseActivity(), CoroutineUtils.listOf(new ActionItem((int) R.string.troubleshoot, (int) R.drawable.ic_exclamation_error_24dp, (int) R.id.action_troubleshoot, null, null, 24)), new TroubleshootActionHandler(generalKnowledgeConfigFragment));
        return;
      default:
        throw null;
    }
  }
}
