/*
 * Starts the stored MediaPlayer once preparation finishes; the player passed to onPrepared is
 * ignored, so this only fits the player given to its constructor.
 */
package app.notes.editor;

import android.media.MediaPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    
    public final MediaPlayer player;

    public MediaPreparedListener( MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer receiver) {
        this.player.start();
    }
}
