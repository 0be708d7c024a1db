/*
 * Shows a confirmation for habit_not_doing_confirmation, passing DismissFragmentLambda, built
 * around the details fragment, as the dialog's callback.
 */
package app.ui.habitbuilder.reminders;

import android.view.View;

import app.dialog.ConfirmationDialogFragment;

import in.goodapp.productivity.R;

public final class HabitNotDoingClickListener implements View.OnClickListener {
    public final HabitDetailsFragment fragment;

    public HabitNotDoingClickListener(HabitDetailsFragment habitDetailsFragment) {
        this.fragment = habitDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        HabitDetailsFragment habitDetailsFragment = this.fragment;
        // The dialog is hosted by the fragment's BaseActivity, and the callback keeps a reference
        // to the fragment.
        ConfirmationDialogFragment.showConfirmation(habitDetailsFragment.getBaseActivity(), R.string.habit_not_doing_confirmation, false, new DismissFragmentLambda(habitDetailsFragment));
    }
}
