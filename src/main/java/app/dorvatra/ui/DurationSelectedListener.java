/*
 * Guards the duration spinner and triggers reloads. Position 0 is open to everyone; any other
 * position needs the mood and sleep diary feature, and without it the upgrade dialog shows and the
 * spinner goes back to 0. Allowed selections call refreshEntries.
 */
package app.dorvatra.ui;

import android.view.View;
import android.widget.AdapterView;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;

public final class DurationSelectedListener implements AdapterView.OnItemSelectedListener {
    public final DorvaTraDiaryDialogFragment fragment;

    public DurationSelectedListener(DorvaTraDiaryDialogFragment dorvaTraDiaryDialogFragment) {
        this.fragment = dorvaTraDiaryDialogFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        if (i != 0 && !this.fragment.getUser().hasFeature(FEATURES.MOOD_SLEEP_DIARY_FEATURE)) {
            this.fragment.getHostActivity().showUpgradeDialog(FEATURES.MOOD_SLEEP_DIARY_FEATURE, R.string.pro_user_can_change_month);
            // Going back to 0 is a new selection, so it normally returns here and refreshes with
            // the 7-day period.
            DorvaTraDiaryDialogFragment.access$getViews$p(this.fragment).durationSpinner.setSelection(0);
            return;
        }
        DorvaTraDiaryDialogFragment.access$refreshEntries(this.fragment);
    }

    /**
     * Nothing selected leaves the current list unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
