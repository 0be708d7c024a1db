/*
 * Marks a failed player; PlayerEventListener posts this one shared instance before it releases the
 * track.
 */
package app.music.player;

public final class MusicPlayerStateError extends MusicPlayerState {
    public static final MusicPlayerStateError INSTANCE = new MusicPlayerStateError();

    public MusicPlayerStateError() {
        super(null);
    }
}
