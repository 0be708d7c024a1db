/*
 * Asks the dialog to update its repeat mode and then its repeat visibility on every check change
 * in the repeat toggle group. The checked id and state are ignored.
 */
package app.reminder.create;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class RepeatToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public final CreateReminderDialog fragment;

    public RepeatToggleListener(CreateReminderDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        this.fragment.updateRepeatMode();
        this.fragment.updateRepeatVisibility();
    }
}
