/*
 * Opens one of two number-lock dialogs, or refreshes the NumberLockFragment, depending on kind.
 * Kinds 0 and 1 take the same steps: wrap the fragment in a listener, create the dialog, set its
 * listener field directly, pass only the theme id in its arguments, and show it on the activity's
 * support fragment manager. Kind 0 shows PinDialogFragment and kind 1 NumberLockDialogFragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.ui.numberlock.NumberLockDialogFragment;
import app.ui.numberlock.NumberLockDialogListener;
import app.ui.numberlock.NumberLockFragment;
import app.ui.numberlock.PinDialogFragment;
import app.ui.numberlock.PinDialogListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * A kind outside 0 to 2 throws NullPointerException on click.
 */
public final class NumberLockClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int kind;
    public final Object fragment;

    public NumberLockClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            NumberLockFragment numberLockFragment3 = (NumberLockFragment) this.fragment;
            int REQUEST_CODE3 = NumberLockFragment.REQUEST_CODE;
            androidx.fragment.app.FragmentActivity baseActivity2 = numberLockFragment3.getBaseActivity();
            int themeId2 = numberLockFragment3.getThemeId();
            PinDialogListener listener2 = new PinDialogListener(numberLockFragment3);
            Intrinsics.checkNotNullParameter(baseActivity2, "activity");
            Intrinsics.checkNotNullParameter(listener2, "listener");
            Intrinsics.checkNotNullParameter(listener2, "listener");
            PinDialogFragment pinDialogFragment = new PinDialogFragment();
            // The listener is set on a field, not in the Bundle; only theme_id is carried in the
            // arguments.
            pinDialogFragment.listener = listener2;
            Bundle bundle2 = new Bundle();
            bundle2.putInt("theme_id", themeId2);
            pinDialogFragment.setArguments(bundle2);
            // Shown under the same tag string as the kind 1 dialog.
            pinDialogFragment.show(baseActivity2.getSupportFragmentManager(), "NumberLockDialogFragment");
        } else if (i != 1) {
            if (i != 2) {
                throw null;
            }
            NumberLockFragment numberLockFragment = (NumberLockFragment) this.fragment;
            int REQUEST_CODE = NumberLockFragment.REQUEST_CODE;
            // Kind 2 only asks the fragment to refresh; no dialog is shown.
            numberLockFragment.refresh();
        } else {
            NumberLockFragment numberLockFragment2 = (NumberLockFragment) this.fragment;
            int REQUEST_CODE2 = NumberLockFragment.REQUEST_CODE;
            androidx.fragment.app.FragmentActivity baseActivity = numberLockFragment2.getBaseActivity();
            int themeId = numberLockFragment2.getThemeId();
            NumberLockDialogListener listener = new NumberLockDialogListener(numberLockFragment2);
            Intrinsics.checkNotNullParameter(baseActivity, "activity");
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(listener, "listener");
            NumberLockDialogFragment numberLockDialogFragment = new NumberLockDialogFragment();
            numberLockDialogFragment.listener = listener;
            Bundle bundle = new Bundle();
            bundle.putInt("theme_id", themeId);
            numberLockDialogFragment.setArguments(bundle);
            numberLockDialogFragment.show(baseActivity.getSupportFragmentManager(), "NumberLockDialogFragment");
        }
    }
}
