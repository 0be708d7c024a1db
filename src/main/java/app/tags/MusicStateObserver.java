/*
 * Reacts to music player state updates for one MusicPlayerFragment. Every update is logged as a
 * warning and then compared with the fragment's stored state. Only a changed state is stored and
 * mapped to a fragment callback.
 */
package app.tags;

import app.music.player.MusicPlayerState;
import app.music.player.MusicPlayerStateError;
import app.music.player.MusicPlayerStateBuffering;
import app.music.player.MusicPlayerStateEnded;
import app.music.player.MusicPlayerStateIdle;
import app.music.player.MusicPlayerStatePlaying;
import app.music.player.MusicState;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class MusicStateObserver<T> implements Observer {

    public final MusicPlayerFragment fragment;

    public MusicStateObserver(MusicPlayerFragment musicPlayerFragment) {
        this.fragment = musicPlayerFragment;
    }

    @Override
    public final void onChanged(Object musicPlayerState) {
        MusicPlayerState musicPlayerState2 = (MusicPlayerState) musicPlayerState;
        this.fragment.getLogger().logWarning(this.fragment.logTag, "State Updated to " + musicPlayerState2);
        // An equal repeat stops here after logging, so callbacks fire once per distinct state. The
        // new state is saved before any callback runs.
        if (!Intrinsics.areEqual(this.fragment.state, musicPlayerState2)) {
            this.fragment.state = musicPlayerState2;
            if (!Intrinsics.areEqual(musicPlayerState2, MusicPlayerStateIdle.INSTANCE)) {
                if (Intrinsics.areEqual(musicPlayerState2, MusicPlayerStateError.INSTANCE)) {
                    this.fragment.onPlaying();
                    return;
                } else if (Intrinsics.areEqual(musicPlayerState2, MusicPlayerStateBuffering.INSTANCE)) {
                    this.fragment.onPaused();
                    return;
                } else if (!Intrinsics.areEqual(musicPlayerState2, MusicPlayerStateEnded.INSTANCE)) {
                    // A playing state fires onTrackReady only when its track type matches the
                    // fragment's; e.g. a different type playing gives onStopped instead.
                    if (musicPlayerState2 instanceof MusicPlayerStatePlaying) {
                        MusicPlayerFragment musicPlayerFragment = this.fragment;
                        MusicState musicState = ((MusicPlayerStatePlaying) musicPlayerState2).model;
                        if (musicState.type == musicPlayerFragment.type) {
                            musicPlayerFragment.onTrackReady(musicState);
                        } else {
                            musicPlayerFragment.onStopped();
                        }
                    }
                    // Any other state ends here without a callback.
                    return;
                }
            }
            // Reached for Idle and Ended.
            this.fragment.onStopped();
        }
    }
}
