package app.tictactoe.ui;

import app.alnenix.TimepassWarning;
import app.ui.dialog.FeatureDialogFragment;
import app.ui.content.BaseContentFragment;

import androidx.lifecycle.Observer;

/**
 * Receives the task tracker's TimepassWarning and shows it; the argument must be a
 * TimepassWarning, or the cast below throws ClassCastException.
 */
public final class ContentConsumer<T> implements Observer<T> {
    public final TicTacToeFragment fragment;

    public ContentConsumer(TicTacToeFragment ticTacToeFragment) {
        this.fragment = ticTacToeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        TimepassWarning imageLoader = (TimepassWarning) obj;
        FeatureDialogFragment dialogFragment = this.fragment;
        BaseContentFragment.showTimepassWarning(dialogFragment.getBaseActivity(), -23, imageLoader, this.fragment.getAdHolder());
    }
}
