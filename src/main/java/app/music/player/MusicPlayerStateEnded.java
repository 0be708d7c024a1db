/*
 * Marks playback that has reached its end; one shared instance stands for this state.
 */
package app.music.player;

public final class MusicPlayerStateEnded extends MusicPlayerState {
    public static final MusicPlayerStateEnded INSTANCE = new MusicPlayerStateEnded();

    public MusicPlayerStateEnded() {
        super(null);
    }
}
