/*
 * Pairs a sound's name with its ExoPlayer and the media source last prepared on it; the player is
 * assigned after construction, so reading it too early throws.
 */
package app.music.player;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public final class SoundTrack {
    public SimpleExoPlayer exoPlayer;
    public MediaSource mediaSource;
    public final String name;

    public SoundTrack(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    public final SimpleExoPlayer getExoPlayer() {
        SimpleExoPlayer simpleExoPlayer = this.exoPlayer;
        if (simpleExoPlayer != null) {
            return simpleExoPlayer;
        }
        // Works like a Kotlin lateinit read: an unset player throws
        // UninitializedPropertyAccessException naming exo.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("exo");
        throw null;
    }
}
