/*
 * Sends a fab click on the listing screen to openCreateTask, which applies the create limit.
 */
package app.checklist.viewmodel;

import android.view.View;

public final class FabClickListener implements View.OnClickListener {
    public final ChecklistListingFragment fragment;

    public FabClickListener(ChecklistListingFragment checklistListingFragment) {
        this.fragment = checklistListingFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openCreateTask();
    }
}
