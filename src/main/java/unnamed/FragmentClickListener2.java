package unnamed;

import android.view.View;

import app.core.main.ui.diary.MoneyDiaryListFragment;

/**
 * Money diary buttons: action 0 closes the screen, 1 clicks save on the user's behalf, 2 reloads
 * the entries; any other action throws.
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
                    MoneyDiaryListFragment ixroMexListFragment = (MoneyDiaryListFragment) this.target;
                    int requestCode = MoneyDiaryListFragment.REQUEST_CODE;
                    ixroMexListFragment.loadEntries();
                    return;
                }
                throw null;
            } else {
                // This reuses the save button's own listener, so save behaves the same from either
                // control.
                MoneyDiaryListFragment.getBinding((MoneyDiaryListFragment) this.target).saveButton.performClick();
            }
        } else {
            MoneyDiaryListFragment ixroMexListFragment2 = (MoneyDiaryListFragment) this.target;
            int requestCode2 = MoneyDiaryListFragment.REQUEST_CODE;
            ixroMexListFragment2.closeScreen();
        }
    }
}
