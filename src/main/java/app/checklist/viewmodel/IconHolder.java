/*
 * Pairs the checklist that a picked icon goes to with the view model whose dialog shows it; both
 * fields are set once, in the constructor.
 */
package app.checklist.viewmodel;

import in.velmevia.besuccessful.model.ChecklistModel;

/**
 * What an icon pick in the checklist dialog acts on: the checklist that takes the icon and the
 * view model whose open dialog shows it.
 */
public final class IconHolder {
    public final ChecklistModel target;
    public final ChecklistViewModel viewModel;

    public IconHolder(ChecklistModel target, ChecklistViewModel viewModel) {
        this.target = target;
        this.viewModel = viewModel;
    }
}
