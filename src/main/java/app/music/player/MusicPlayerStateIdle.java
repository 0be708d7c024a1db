/*
 * Marks a player that is stopped or not playing; callers use the one shared instance.
 */
package app.music.player;

public final class MusicPlayerStateIdle extends MusicPlayerState {
    public static final MusicPlayerStateIdle INSTANCE = new MusicPlayerStateIdle();

    public MusicPlayerStateIdle() {
        super(null);
    }
}
