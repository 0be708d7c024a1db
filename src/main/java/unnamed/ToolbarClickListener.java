/*
 * A toolbar click listener for a ToolbarController owner, chosen by kind. Kind 0 refreshes the
 * content of the controller's activity, but only when that activity is a MainActivity. Kind 1
 * opens a two-entry action menu built from the controller's default action item and an info entry.
 * Any other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ui.base.BaseFragment;
import app.dialog.ActionItem;
import app.concentration.sound.ToolbarController;
import app.concentration.sound.MainMenuActionHandler;
import app.base.CoroutineUtils;
import in.goodapp.productivity.R;
import in.velmevia.besuccessful.MainActivity;
import in.velmevia.besuccessful.activity.BaseActivity;

public final class ToolbarClickListener implements View.OnClickListener {
  public final boolean flag;
  public final int kind;
  public final Object owner;

  public ToolbarClickListener(int kind, Object owner, boolean z) {
    this.kind = kind;
    this.owner = owner;
    this.flag = z;
  }

  @Override public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        BaseFragment toolbarController = (ToolbarController) this.owner;
        BaseActivity baseActivity = toolbarController.getBaseActivity();
        // A null activity or any other activity type becomes null here, so the click does nothing
        // instead of failing the MainActivity cast.
        if (!(baseActivity instanceof MainActivity)) {
          baseActivity = null;
        }
        if (baseActivity != null) {
          ((MainActivity) baseActivity).refreshContent();
          return;
        }
        return;
      case 1:
        ToolbarController toolbarController1 = (ToolbarController) this.owner;
        // The shortcut entry comes first and info second; MainMenuActionHandler handles the chosen id.
        CoroutineUtils.showActionMenu(
          toolbarController1.getBaseActivity(),
          kotlin.collections.CollectionsKt.listOf(new ActionItem[] {
            toolbarController1.getDefaultActionItem(),
            new ActionItem(R.string.info, R.drawable.ic_info_accent_24dp, R.id.action_info, null, null, 24),
          }),
          new MainMenuActionHandler(toolbarController1));
        return;
      default:
        throw null;
    }
  }
}
