/*
 * Watches one ExoPlayer for one sound url and turns its callbacks into MusicPlayerState values
 * posted on the owning player's playerState. Starting to play posts Playing with the owner's
 * current model, and stopping posts Idle; buffering and the end of playback get their own states.
 * HTTP data-source errors are retried by re-preparing the track's stored media source, up to three
 * times between plays. Any other error, or an HTTP error with no stored source, shows a toast,
 * posts Error and releases the track.
 */
package app.music.player;

import app.base.CoroutineUtils;
import app.image.Logger2;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventListener implements Player.EventListener {
    /**
     * Counts HTTP errors since the player last started playing; onIsPlayingChanged resets it to 0.
     */
    public int errorRetryCount;
    public final MusicPlayer owner;
    public final SoundTrack slot;
    public final String soundKey;

    public PlayerEventListener(MusicPlayer musicPlayer, SoundTrack soundTrack, String str) {
        this.owner = musicPlayer;
        this.slot = soundTrack;
        this.soundKey = str;
    }

    public final void releasePlayer() {
        CoroutineUtils.showToast(this.owner.appContext, R.string.check_internet);
        MusicPlayer musicPlayer = this.owner;
        MusicPlayerStateError musicPlayerStateError = MusicPlayerStateError.INSTANCE;
        musicPlayer.playerState.postValue(musicPlayerStateError);
        SimpleExoPlayer simpleExoPlayer = this.slot.getExoPlayer();
        // The listener is removed before the release, so this player sends it no more callbacks.
        simpleExoPlayer.removeListener(this);
        musicPlayer.releaseByUrl(this.soundKey);
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public void onIsPlayingChanged(boolean z) {
        if (z) {
            this.errorRetryCount = 0;
        }
        MusicPlayerState musicPlayerState;
        MusicPlayer musicPlayer = this.owner;
        if (z) {
            MusicState musicState = musicPlayer.currentModel;
            // Throws if the owner has no current model when playback starts.
            Intrinsics.checkNotNull(musicState);
            musicPlayerState = new MusicPlayerStatePlaying(musicState);
        } else {
            musicPlayerState = MusicPlayerStateIdle.INSTANCE;
        }
        musicPlayer.playerState.postValue(musicPlayerState);
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        Intrinsics.checkNotNullParameter(exoPlaybackException, "error");
        if (exoPlaybackException.getCause() instanceof HttpDataSource.HttpDataSourceException) {
            this.owner.analytics.logEvent("http_error_music_player");
            int i = this.errorRetryCount;
            // Post-increment: the first three errors see 0, 1 and 2 and retry; the fourth in a row
            // sees 3 and releases the track.
            this.errorRetryCount = i + 1;
            if (i < 3) {
                MediaSource mediaSource = this.slot.mediaSource;
                if (mediaSource != null) {
                    // Re-prepares with position and state reset, so the sound restarts from the
                    // beginning.
                    this.slot.getExoPlayer().prepare(mediaSource, true, true);
                } else {
                    releasePlayer();
                }
            } else {
                releasePlayer();
            }
        } else {
            releasePlayer();
        }
        // Every error is logged, whether it was retried or led to a release.
        Logger2.logExceptionWithDefaultTag(this.owner.logger, exoPlaybackException, "GoodAppMusicPlayer", false, 4);
    }

    @Override // com.google.android.exoplayer2.Player.EventListener
    public void onPlayerStateChanged(boolean z, int i) {
        this.owner.logger.logWarning("GoodAppMusicPlayer", "Player state is " + i);
        // 1, 2 and 4 are ExoPlayer's STATE_IDLE, STATE_BUFFERING and STATE_ENDED. STATE_READY (3)
        // posts nothing here, because Playing comes from onIsPlayingChanged.
        if (i == 1) {
            this.owner.playerState.postValue(MusicPlayerStateIdle.INSTANCE);
        } else if (i == 2) {
            this.owner.playerState.postValue(MusicPlayerStateBuffering.INSTANCE);
        } else if (i == 4) {
            this.owner.playerState.postValue(MusicPlayerStateEnded.INSTANCE);
        }
    }
}
