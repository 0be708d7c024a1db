/*
 * Reacts to each timepass warning for a TwoZeroFourEightFragment. It shows the warning through
 * BaseContentFragment with code -15 and the fragment's ad holder, then stores in the fragment's
 * limitReached flag whether play should be blocked.
 */
package app.ui.swipe;

import androidx.lifecycle.Observer;

import app.ui.content.BaseContentFragment;
import app.alnenix.TimepassWarning;

public final class GameStateObserver<T> implements Observer<TimepassWarning> {
    public final TwoZeroFourEightFragment fragment;

    public GameStateObserver(TwoZeroFourEightFragment twoZeroFourEightFragment) {
        this.fragment = twoZeroFourEightFragment;
    }

    @Override
    public final void onChanged(TimepassWarning timepassWarning) {
        BaseContentFragment.showTimepassWarning(this.fragment.getBaseActivity(), -15, timepassWarning, this.fragment.getAdHolder());
        TwoZeroFourEightFragment twoZeroFourEightFragment = this.fragment;
        boolean blocked = true;
        // limitReached becomes true only when a warning is present and the user's content is
        // blocked; a null warning always clears it.
        if (timepassWarning == null || !twoZeroFourEightFragment.getUser().isContentBlocked()) {
            blocked = false;
        }
        twoZeroFourEightFragment.limitReached = blocked;
    }
}
