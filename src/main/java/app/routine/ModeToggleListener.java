/*
 * Keeps the fragment's isDaysMode flag in step with a Material toggle group and refreshes the
 * fragment's views whenever any button's checked state changes.
 */
package app.routine;

import android.widget.Button;

import com.google.android.material.button.MaterialButtonToggleGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ModeToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final RoutineReminderFragment dialog;

    public ModeToggleListener(RoutineReminderFragment routineReminderFragment) {
        this.dialog = routineReminderFragment;
    }

    // Switches to days mode when the days button is the checked one.
    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        RoutineReminderFragment routineReminderFragment = this.dialog;
        MaterialButtonToggleGroup modeToggleGroup = RoutineReminderFragment.access$getViews$p(routineReminderFragment).modeToggleGroup;
        Intrinsics.checkNotNullExpressionValue(modeToggleGroup, "views.modeToggleGroup");
        // Reads the group's current selection instead of the checkedId argument, so uncheck events
        // are handled the same way. With no button checked, getCheckedButtonId returns View.NO_ID
        // (-1), which never equals daysBtn's id, so the mode becomes non-days.
        int checkedButtonId = modeToggleGroup.getCheckedButtonId();
        Button daysBtn = RoutineReminderFragment.access$getViews$p(this.dialog).daysBtn;
        Intrinsics.checkNotNullExpressionValue(daysBtn, "views.daysBtn");
        routineReminderFragment.isDaysMode = checkedButtonId == daysBtn.getId();
        // Runs after the flag is set, so the refresh shows or hides views for the new mode.
        this.dialog.updateVisibility();
    }
}
