/*
 * Prepared callback that starts the player captured at construction rather than the one passed to
 * onPrepared.
 */
package app.ui.content;

import android.media.MediaPlayer;

public final class PreviewStartListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer $player;

    public PreviewStartListener(MediaPlayer mediaPlayer) {
        this.$player = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.$player.start();
    }
}
