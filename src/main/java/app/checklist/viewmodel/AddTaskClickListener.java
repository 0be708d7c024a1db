/*
 * Handles the add-task button. It reads the view model's selected checklist, counts that
 * checklist's cached sub-items, and then either shows a pro-feature dialog or opens a
 * ChecklistDialog whose entered text goes to TaskCreateHandler.
 */
package app.checklist.viewmodel;

import android.view.View;

import app.dialog.ChecklistDialog;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.model.ChecklistModel;
import in.velmevia.besuccessful.model.TodoContentModel;
import in.velmevia.besuccessful.other.FEATURES;

public final class AddTaskClickListener implements View.OnClickListener {
    public final ChecklistTodoFragment fragment;

    public AddTaskClickListener(ChecklistTodoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final ChecklistModel model = fragment.getViewModel().selectedChecklist;
        // With no checklist selected, only a message is shown and no dialog opens.
        if (model == null) {
            fragment.showMessageRes(R.string.checklist_is_missing);
            return;
        }
        ChecklistViewModel viewModel = fragment.getViewModel();
        String id = model.getId();
        TodoContentModel content = viewModel.contentCache.get(id);
        // The count comes from contentCache keyed by the checklist id. A missing cache entry or
        // null sub-items counts as 0, so the limit below cannot trigger.
        final int count = content == null || content.getSubItems() == null ? 0 : content.getSubItems().size();
        // With 7 existing tasks a user without the feature may still add one; at 8 or more the pro
        // dialog is shown instead.
        if (count >= 8 && !fragment.getUser().hasFeature(FEATURES.CHECKLIST_FEATURE)) {
            fragment.getBaseActivity()
                    .showProFeatureDialog(FEATURES.CHECKLIST_FEATURE, R.string.only_pro_users_can_create_more);
            return;
        }
        // The handler captures this checklist, so a new task goes to the checklist that was
        // selected at the moment of the click.
        ChecklistDialog.DialogBuilder.createAndShow(
                fragment.getBaseActivity(),
                fragment.getThemeId(),
                R.string.task,
                0, R.string.save,
                1, "", 0,
                new TaskCreateHandler(fragment, model),
                null);
    }
}
