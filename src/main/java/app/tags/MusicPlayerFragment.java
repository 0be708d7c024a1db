/*
 * Base for dialog fragments that follow a music player for one MusicType. When the view is
 * created, it subscribes a MusicStateObserver that records each new state and maps it to the
 * abstract callbacks. musicPlayer and logger must be assigned before then, because their getters
 * throw while they are unset.
 */
package app.tags;

import android.os.Bundle;
import android.view.View;

import app.image.AppLogger;
import app.music.player.MusicPlayer;
import app.music.player.MusicPlayerState;
import app.music.player.MusicState;
import app.music.player.MusicType;
import app.ui.dialog.FeatureDialogFragment;

import in.velmevia.besuccessful.other.FEATURES;

import kotlin.jvm.internal.Intrinsics;

public abstract class MusicPlayerFragment extends FeatureDialogFragment {

    public final String logTag;
    /**
     * The track type this fragment follows; both isTypeActive and the observer compare against it.
     */
    public final MusicType type;
    /**
     * Must be set before onViewCreated; while it is null, that method and getMusicPlayer throw
     * UninitializedPropertyAccessException.
     */
    public MusicPlayer musicPlayer;

    public final AppLogger getLogger() {
        AppLogger appLogger = logger;
        if (appLogger != null) {
            return appLogger;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        throw null;
    }

    public AppLogger logger;

    /**
     * The last distinct state the observer stored, null until the first update; equal repeats are
     * skipped by comparing with it.
     */
    public MusicPlayerState state;

    public final MusicPlayer getMusicPlayer() {
        MusicPlayer musicPlayer = this.musicPlayer;
        if (musicPlayer != null) {
            return musicPlayer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicPlayer");
        throw null;
    }

    /**
     * Asks the player whether it is playing this fragment's type, with the same unset check as
     * getMusicPlayer.
     */
    public final boolean isTypeActive() {
        MusicPlayer musicPlayer = this.musicPlayer;
        if (musicPlayer != null) {
            return musicPlayer.isPlayingType(this.type);
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicPlayer");
        throw null;
    }

    public MusicPlayerFragment(
            String str,
            MusicType type,
            int i,
            FEATURES features
    ) {
        // mask 4 leaves the third argument at its default
        super(i, 2, false, str, features, 4);
        Intrinsics.checkNotNullParameter(str, "logtag");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(features, "feature");

        // Kept for the observer, which uses it as the tag on its state log lines.
        logTag = str;
        this.type = type;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseBindings();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        MusicPlayer musicPlayer = this.musicPlayer;
        if (musicPlayer != null) {
            // The fragment is passed as the observation owner, and the observer keeps a reference
            // back to the fragment for its callbacks.
            musicPlayer.observePlayback(this, new MusicStateObserver<>(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("musicPlayer");
            throw null;
        }
    }


    public abstract void onPlaying();

    public abstract void onStopped();

    public abstract void onPaused();

    public abstract void onTrackReady(MusicState musicState);
}
