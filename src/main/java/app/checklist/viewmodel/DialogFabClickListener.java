/*
 * Handles the dialog's fab by opening the create dialog within the same limit as the listing
 * screen: fewer than two checklists, or the checklist feature. Otherwise it shows the pro-only
 * message.
 */
package app.checklist.viewmodel;

import android.view.View;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

import kotlin.jvm.internal.Intrinsics;

public final class DialogFabClickListener implements View.OnClickListener {
    public final ChecklistDialogFragment dialog;

    public DialogFabClickListener(ChecklistDialogFragment checklistDialogFragment) {
        this.dialog = checklistDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ChecklistViewModel checklistViewModel = this.dialog.viewModel;
        if (checklistViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
            throw null;
        } else if (checklistViewModel.position < 2 || this.dialog.getUser().hasFeature(FEATURES.CHECKLIST_FEATURE)) {
            ChecklistViewModel viewModel = this.dialog.viewModel;
            if (viewModel != null) {
                viewModel.showChecklistDialog(this.dialog.getBaseActivity(), this.dialog.getThemeId(), null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
                throw null;
            }
        } else {
            // The message is shown through the hosting activity, and no dialog opens.
            this.dialog.getBaseActivity().showProOnlyMessage(FEATURES.CHECKLIST_FEATURE, R.string.only_pro_users_can_create_more);
        }
    }
}
