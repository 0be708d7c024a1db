/*
 * Handles two controls of the gratitude journal's task list. Action 0 opens either the lock setup
 * dialog or the lock options dialog, depending on whether a journal lock is saved, and action 1
 * opens the list's menu. The target must be a TaskListController, and any other action throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.base.CoroutineUtils;
import app.prefs.SharedPrefs;
import app.dialog.ActionItem;
import app.ui.gratitudejournal.MenuSelectionHandler;
import app.ui.gratitudejournal.TaskListController;

import in.goodapp.productivity.R;

public final class JournalLockClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public JournalLockClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i;
        int kind = this.action;
        if (kind != 0) {
            if (kind == 1) {
                TaskListController taskListController = (TaskListController) this.target;
                // The controller's default item comes first, followed by reminder, tracker, filter
                // by feeling and filter by context; MenuSelectionHandler receives the chosen item.
                CoroutineUtils.showActionDialog(taskListController.getBaseActivity(), kotlin.collections.CollectionsKt.listOf(new ActionItem[]{taskListController.getDefaultActionItem(), new ActionItem(R.string.reminder, (int) R.drawable.ic_notification_filled_white_24dp, (int) R.id.action_reminder, null, null, 24), new ActionItem(R.string.tracker, (int) R.drawable.ic_info_accent_24dp, (int) R.id.action_dashboard, null, null, 24), new ActionItem(R.string.filer_by_feeling, (int) R.drawable.ic_feeling_happy, (int) R.id.action_filter_feeling, null, null, 24), new ActionItem(R.string.filer_by_context, (int) R.drawable.ic_alternate_email_outlined_black_24dp, (int) R.id.action_filter_context, null, null, 24)}), new MenuSelectionHandler(taskListController));
                return;
            }
            throw null;
        }
        TaskListController taskListController2 = (TaskListController) this.target;
        SharedPrefs sharedPrefs = taskListController2.sharedPref;
        String str = "";
        // A missing key yields the empty default, and a null result is also mapped to empty.
        String savedLock = sharedPrefs.prefs.getString("journal_lock", "");
        if (savedLock != null) {
            str = savedLock;
        }
        // An empty lock means no lock is set, so the lock setup dialog opens directly; otherwise the user is
        // shown the lock options dialog.
        if (str.length() == 0) {
            // 1 means no lock is saved and leads to setup; 0 falls through to the options dialog.
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            taskListController2.showLockSetupDialog();
            return;
        }
        // Each option gets its own JournalLockOptionCallback, numbered 0 and 1, both bound to the
        // same controller.
        CoroutineUtils.showOptionsDialog(taskListController2.getBaseActivity(), new JournalLockOptionCallback(0, taskListController2), new JournalLockOptionCallback(1, taskListController2));
    }
}
