/*
 * Handles taps on a program card's action-menu icon. It reads the SelfImpProgram stored as that
 * icon's tag and passes it to the card controller's showActionMenu, so one listener per holder
 * always acts on the program bound last.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import app.selfimprovement.SelfImpProgram;

public final class ActionMenuClickListener implements View.OnClickListener {
    public final ProgramCardHolder holder;
    public final SelfImpProgramCardItem controller;

    public ActionMenuClickListener(ProgramCardHolder holder, SelfImpProgramCardItem controller) {
        this.holder = holder;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not used; the holder's icon is read directly. A missing or
        // non-program tag makes the tap do nothing.
        ImageView actionMenu = this.holder.views.actionMenu;
        Object tag = actionMenu.getTag();
        if (!(tag instanceof SelfImpProgram)) {
            tag = null;
        }
        SelfImpProgram selfImpProgram = (SelfImpProgram) tag;
        if (selfImpProgram != null) {
            this.controller.showActionMenu(selfImpProgram);
        }
    }
}
