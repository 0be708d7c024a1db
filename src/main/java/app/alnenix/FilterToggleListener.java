/*
 * Listener for a material toggle group that asks the owning fragment to recompute its view mode.
 */
package app.alnenix;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.List;

import app.alarm.data.ReminderTask;

public final class FilterToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final AlneNixFragment owner;

    public FilterToggleListener(AlneNixFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        List<ReminderTask> tasks = AlneNixFragment.selectedTasks;
        this.owner.updateViewMode();
    }
}
