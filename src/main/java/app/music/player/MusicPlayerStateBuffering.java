/*
 * Marks a player that is loading data; one shared instance is posted for every buffering event.
 */
package app.music.player;

public final class MusicPlayerStateBuffering extends MusicPlayerState {
    public static final MusicPlayerStateBuffering INSTANCE = new MusicPlayerStateBuffering();

    public MusicPlayerStateBuffering() {
        super(null);
    }
}
