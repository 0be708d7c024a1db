/*
 * Common base type, holding no data, for the player states that are posted to observers.
 */
package app.music.player;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MusicPlayerState {
    public MusicPlayerState() {
    }

    public MusicPlayerState(DefaultConstructorMarker fVar) {
    }
}
