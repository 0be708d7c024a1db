package app.facts.ui;

import android.view.View;

import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;

/**
 * Handles both header icons of the config dialog. mode picks the action.
 */
public final class ActionClickListener implements View.OnClickListener {

  public final int mode;
  public final Object fragment;

  /**
   * mode must be 0 or 1, and fragment must be a GeneralKnowledgeConfigFragment. Both are only
   * checked on click.
   */
  public ActionClickListener(int mode, Object fragment) {
    this.mode = mode;
    this.fragment = fragment;
  }

  // mode 0 closes the dialog, mode 1 opens the troubleshoot menu
  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        FeatureDialogFragment featureDialogFragment = (GeneralKnowledgeConfigFragment) this.fragment;
        int flags = GeneralKnowledgeConfigFragment.NO_FLAGS;
        featureDialogFragment.closeDialog();
        return;
      case 1:
        GeneralKnowledgeConfigFragment generalKnowledgeConfigFragment = (GeneralKnowledgeConfigFragment) this.fragment;
        int flags2 = GeneralKnowledgeConfigFragment.NO_FLAGS;
        CoroutineUtils.showActionMenu(generalKnowledgeConfigFragment.getBaseActivity(), CoroutineUtils.listOf(new ActionItem((int) R.string.troubleshoot, (int) R.drawable.ic_exclamation_error_24dp, (int) R.id.action_troubleshoot, null, null, 24)), new TroubleshootActionHandler(generalKnowledgeConfigFragment));
        return;
      default:
        // Any other mode throws NullPointerException at click time.
        throw null;
    }
  }
}
