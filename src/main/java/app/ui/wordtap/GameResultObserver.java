/*
 * Passes each TimepassWarning from the observed data to BaseContentFragment.showTimepassWarning,
 * with the game fragment's activity and ad holder. The fragment only supplies context, and the
 * warning value is passed on unchanged, null included.
 */
package app.ui.wordtap;

import app.alnenix.TimepassWarning;
import app.ui.content.BaseContentFragment;
import app.ui.dialog.FeatureDialogFragment;

import androidx.lifecycle.Observer;

public final class GameResultObserver<T> implements Observer<TimepassWarning> {
    public final WordTapGameDialogFragment fragment;

    public GameResultObserver(WordTapGameDialogFragment wordTapGameDialogFragment) {
        this.fragment = wordTapGameDialogFragment;
    }

    @Override
    public void onChanged(TimepassWarning obj) {
        TimepassWarning timepassWarning = (TimepassWarning) obj;
        FeatureDialogFragment featureDialogFragment = this.fragment;
        BaseContentFragment.showTimepassWarning(featureDialogFragment.getBaseActivity(), -17, timepassWarning, this.fragment.getAdHolder());
    }
}
