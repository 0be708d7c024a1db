package app.music.player;

import r1.p.b.f;

/**
 * Base of the player states. Only the playing state carries data.
 */
public abstract class MusicPlayerState {
    public MusicPlayerState() {
    }

    public MusicPlayerState(f fVar) {
    }
}
