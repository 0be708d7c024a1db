/*
 * Builds and shows the timer menu when its view is clicked. The picked item's id is routed to
 * ModelMenuItemListener.
 */
package app.intervaltimer.viewmodel;

import android.view.View;

import app.base.CoroutineUtils;
import app.dialog.ActionItem;

import java.util.ArrayList;
import java.util.List;

public final class OpenStateMenuListener implements View.OnClickListener {
    public final IntervalTimerController screen;

    public OpenStateMenuListener(IntervalTimerController intervalTimerController) {
        screen = intervalTimerController;
    }

    @Override
    public final void onClick(View v) {
        IntervalTimerViewModel viewModel = screen.getViewModel();
        List<ActionItem> items;
        // With no timer selected, the list starts empty, so only the item from buildActionItem
        // appears.
        if (viewModel.currentModel == null) {
            items = new ArrayList<>();
        } else {
            // With a timer selected, the list starts from the shared action list before the extra
            // item is added.
            items = CoroutineUtils.createActionList();
        }
        items.add(screen.buildActionItem());
        CoroutineUtils.showActionSheet(screen.getBaseActivity(), items, new ModelMenuItemListener(screen));
    }
}
