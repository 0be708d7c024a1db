/*
 * Heading tap handler that builds a list dialog of actions for the selected checklist and hands
 * the picked id to MenuActionHandler.
 */
package app.checklist.viewmodel;

import android.view.View;

import app.dialog.ActionItem;
import app.base.CoroutineUtils;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.model.ChecklistModel;

import java.util.List;

public final class ChecklistMenuClickListener implements View.OnClickListener {
    public final ChecklistTodoFragment fragment;

    public ChecklistMenuClickListener(ChecklistTodoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChecklistModel model = fragment.getViewModel().selectedChecklist;
        // Without a selected checklist, only a message is shown and no menu opens.
        if (model == null) {
            fragment.showMessageRes(R.string.checklist_is_missing);
            return;
        }
        List<ActionItem> sources = CoroutineUtils.newMutableList();
        // The menu holds the fragment's default action item plus a Reset entry. Its id,
        // action_reset, is the one MenuActionHandler maps to resetChecklist.
        sources.add(fragment.getDefaultActionItem());
        sources.add(new ActionItem(R.string.reset, R.drawable.ic_refresh_themed_24dp, R.id.action_reset, null, null, 24));
        CoroutineUtils.showListDialog(fragment.getBaseActivity(), sources, new MenuActionHandler(model, this));
    }
}
