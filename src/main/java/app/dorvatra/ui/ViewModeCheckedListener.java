/*
 * Reloads the list on any toggle change, ignoring which button changed and whether it was checked;
 * switching buttons can report both the uncheck and the check, so refreshEntries may run twice.
 */
package app.dorvatra.ui;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ViewModeCheckedListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final DorvaTraDiaryDialogFragment fragment;

    public ViewModeCheckedListener(DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment) {
        this.fragment = dorvaTraDiaryDialogFragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int i, boolean z) {
        DorvaTraDiaryDialogFragment.access$refreshEntries(this.fragment);
    }
}
