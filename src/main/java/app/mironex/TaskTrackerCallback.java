/*
 * Observes time-pass warnings. Each emitted warning, or null, is passed to the shared warning
 * display along with the fragment's activity and ad holder, and then the fragment's pause flag is
 * recomputed.
 */
package app.mironex;

import app.alnenix.TimepassWarning;
import app.ui.content.BaseContentFragment;

import in.velmevia.besuccessful.activity.BaseActivity;

import androidx.lifecycle.Observer;

public final class TaskTrackerCallback<T> implements Observer {
    public final MiroNexSwipeGameFragment owner;

    public TaskTrackerCallback(MiroNexSwipeGameFragment miroNexSwipeGameFragment) {
        this.owner = miroNexSwipeGameFragment;
    }

    @Override
    public void onChanged(Object obj) {
        TimepassWarning timepassWarning = (TimepassWarning) obj;
        BaseActivity baseActivity = this.owner.getBaseActivity();
        BaseContentFragment.showTimepassWarning(
                baseActivity, -16,
                timepassWarning,
                this.owner.getAdHolder()
        );
        MiroNexSwipeGameFragment fragment = owner;
        // A null warning always clears isPaused. A warning sets it only when the user's content is
        // blocked, and ResetClickListener checks that flag before starting a game.
        fragment.isPaused =
                timepassWarning != null && fragment.getUser().isContentBlocked();
    }
}
