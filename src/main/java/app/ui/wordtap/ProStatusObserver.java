package app.ui.wordtap;

import app.alnenix.TimepassWarning;

import androidx.lifecycle.Observer;

/**
 * Updates the config dialog's proEnabled flag on each task-tracking emission. The flag is true
 * only when a warning is present and the user's content is blocked, and false on a null value; the
 * play button reads it.
 */
public final class ProStatusObserver<T> implements Observer {
    public final WordTapGameConfigDialog dialog;

    public ProStatusObserver(WordTapGameConfigDialog wordTapGameConfigDialog) {
        this.dialog = wordTapGameConfigDialog;
    }

    @Override
    public void onChanged(Object obj) {
        TimepassWarning timepassWarning = (TimepassWarning) obj;
        WordTapGameConfigDialog wordTapGameConfigDialog = this.dialog;
        wordTapGameConfigDialog.proEnabled = timepassWarning != null && wordTapGameConfigDialog.getUser().isContentBlocked();
    }
}
