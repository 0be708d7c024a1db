/*
 * Starts the player it was built with once preparation finishes; the player passed to the callback
 * is ignored.
 */
package app.ui.gratitudejournal;

import android.media.MediaPlayer;

public final class MediaPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;

    public MediaPlayerPreparedListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer prepared) {
        player.start();
    }
}
