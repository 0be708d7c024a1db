package app.ixromex;

import android.view.View;

/**
 * Shared listener whose action is picked by the index given at construction; target must be a
 * IxroMexEntryFragment.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int which;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    // 0 opens the date picker, 1 dismisses the sheet
    @Override
    public final void onClick(View view) {
        int i = this.which;
        if (i == 0) {
            IxroMexEntryFragment.showDatePicker((IxroMexEntryFragment) this.target);
        } else if (i == 1) {
            ((IxroMexEntryFragment) this.target).dismiss();
        } else {
            // Any index other than 0 or 1 throws a NullPointerException when clicked.
            throw null;
        }
    }
}
