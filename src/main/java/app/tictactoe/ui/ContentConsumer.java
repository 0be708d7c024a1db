package app.tictactoe.ui;

import app.image.ImageLoader;
import app.ui.dialog.FeatureDialogFragment;
import app.ui.launcher.FeatureLauncher;

import androidx.lifecycle.Observer;

/**
 * Receives the loaded ImageLoader through a; the argument must be an ImageLoader, or the cast
 * below throws ClassCastException.
 */
public final class ContentConsumer<T> implements Observer {
    public final TicTacToeFragment fragment;

    public ContentConsumer(TicTacToeFragment ticTacToeFragment) {
        this.fragment = ticTacToeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        ImageLoader imageLoader = (ImageLoader) obj;
        FeatureDialogFragment dialogFragment = this.fragment;
        int defaultIndex = TicTacToeFragment.DEFAULT_INDEX;
        FeatureLauncher.launch(dialogFragment.getBaseActivity(), -23, imageLoader, this.fragment.getAdHolder());
    }
}
