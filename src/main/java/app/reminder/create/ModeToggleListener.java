/*
 * Asks the reminder dialog to redraw its timing section on every check change in the toggle group.
 * The checked id and state are ignored, so unchecking triggers the refresh too.
 */
package app.reminder.create;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ModeToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public final CreateReminderDialog fragment;

    public ModeToggleListener(CreateReminderDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        this.fragment.updateTimingSection();
    }
}
