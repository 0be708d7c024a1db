package unnamed;

import android.view.View;

import app.dorvatra.ui.DorvaTraDiaryDialogFragment;

/**
 * Mood and sleep diary views: action 0 (empty text) reloads the entries, 1 (title) clicks the add
 * button on the user's behalf, 2 (add button) opens the add dialog; any other action throws.
 */
public final class FragmentClickListener2 implements View.OnClickListener {

    public final int action;
    public final Object target;

    public FragmentClickListener2(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    DorvaTraDiaryDialogFragment ixroMexListFragment = (DorvaTraDiaryDialogFragment) this.target;
                    ixroMexListFragment.showAddEntryDialog();
                    return;
                }
                throw null;
            } else {
                // This reuses the add button's own listener, so adding behaves the same from either
                // control.
                DorvaTraDiaryDialogFragment.access$getViews$p((DorvaTraDiaryDialogFragment) this.target).fab.performClick();
            }
        } else {
            DorvaTraDiaryDialogFragment ixroMexListFragment2 = (DorvaTraDiaryDialogFragment) this.target;
            DorvaTraDiaryDialogFragment.access$refreshEntries(ixroMexListFragment2);
        }
    }
}
