/*
 * Marks active playback and carries the MusicState being played, so observers can tell which
 * sounds are on. Equality and hash depend on that model alone, so two wrappers of equal models are
 * equal.
 */
package app.music.player;

import kotlin.jvm.internal.Intrinsics;

public final class MusicPlayerStatePlaying extends MusicPlayerState {
    public final MusicState model;

    public MusicPlayerStatePlaying(MusicState musicState) {
        super(null);
        // A null model fails here at construction rather than at first use.
        Intrinsics.checkNotNullParameter(musicState, "model");
        this.model = musicState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MusicPlayerStatePlaying) {
                MusicPlayerStatePlaying musicPlayerStatePlaying = (MusicPlayerStatePlaying) obj;
                if (Intrinsics.areEqual(this.model, musicPlayerStatePlaying.model)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MusicState musicState = this.model;
        if (musicState != null) {
            return musicState.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MusicPlayerStatePlaying(model=");
        builder.append(this.model);
        builder.append(")");
        return builder.toString();
    }
}
