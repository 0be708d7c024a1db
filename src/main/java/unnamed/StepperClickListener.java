/*
 * Moves an IntervalTimerPlayingFragment by one state per click, forward for kind 0 and back for
 * kind 1.
 */
package unnamed;

import android.view.View;

import app.intervaltimer.viewmodel.IntervalTimerPlayingFragment;

public final class StepperClickListener implements View.OnClickListener {
    // Selects the step direction: 0 forward, 1 back.
    public final int kind;
    public final Object fragment;

    public StepperClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Kinds other than 0 and 1 throw NullPointerException on click.
                throw null;
            }
            ((IntervalTimerPlayingFragment) this.fragment).skipStates(-1);
        } else {
            ((IntervalTimerPlayingFragment) this.fragment).skipStates(1);
        }
    }
}
