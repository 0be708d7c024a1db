/*
 * Opens the routine editor for a new routine. If the user lacks ROUTINE_FEATURE and already has
 * two or more routines, it shows the upgrade dialog instead.
 */
package app.routine;

import android.view.View;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.features.todo_checklist.RoutineContentModel;
import in.velmevia.besuccessful.other.FEATURES;

public final class CreateRoutineClickListener implements View.OnClickListener {
    public final RoutineDetailController owner;

    public CreateRoutineClickListener(RoutineDetailController routineDetailController) {
        this.owner = routineDetailController;
    }

    public final void onClick(View view) {
        // Feature holders pass whatever the count. Others pass only while the listing holds 0 or 1
        // routines, so without the feature the cap is two.
        if (owner.getUser().hasFeature(FEATURES.ROUTINE_FEATURE) || owner.getViewModel().routineList.getListing().size() < 2) {
            owner.showEditor((RoutineContentModel) null);
        } else {
            owner.getBaseActivity().showUpgradeDialog(FEATURES.ROUTINE_FEATURE, R.string.only_pro_users_can_create_more);
        }
    }
}
