/*
 * Toggles concentration playback from one control. If concentration music is playing, or the
 * current model is a concentration model with any active track, it stops the player. Otherwise,
 * once the feature check passes, it resumes the previous concentration state or starts a new
 * playlist from the ambience entries whose selected flag is set.
 */
package app.concentration.sound;

import app.focus.playlist.Ambience;
import app.music.player.MusicPlayer;
import app.music.player.MusicState;
import app.music.player.MusicType;
import app.music.player.SoundTrack;
import app.base.CoroutineUtils;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaybackToggle extends Lambda<Unit> implements Function0<Unit> {

    public final ConcentrationSoundViewController controller;

    public PlaybackToggle(ConcentrationSoundViewController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public Unit invoke() {
        ConcentrationSoundViewController controller = this.controller;
        MusicType type = MusicType.MUSIC_TYPE_CONCENTRATION;
        MusicPlayer musicPlayer = controller.musicPlayer;

        if (musicPlayer.isPlaying(type)) {
            controller.musicPlayer.stop();
            controller.logger.logEvent("paused");
            return Unit.INSTANCE;
        }

        // A concentration track may still be active even though the player does not report playing
        MusicState currentState = musicPlayer.currentModel;
        MusicType currentType = currentState != null ? currentState.type : null;
        boolean trackActive = false;
        // The track scan only runs when the current model is of the concentration type, so an
        // active track of another music type never leads to a stop here.
        if (currentType == type) {
            for (SoundTrack track : musicPlayer.players.values()) {
                if (musicPlayer.isTrackActive(track)) {
                    trackActive = true;
                    break;
                }
            }
        }
        if (trackActive) {
            controller.musicPlayer.stop();
            controller.logger.logEvent("paused");
            return Unit.INSTANCE;
        }

        if (controller.featureGate.checkFeature(controller.activity, FEATURES.CONCENTRATION_SOUND_FEATURE)) {
            // The "played" event is logged as soon as the feature check passes, even when the
            // empty-selection branch below only shows a toast.
            controller.logger.logEvent("played");

            MusicPlayer player = controller.musicPlayer;
            MusicState state = player.currentModel;

            // Resume the last concentration session if there is one
            if (state != null && state.type == type) {
                player.play(state, false, null);
                return Unit.INSTANCE;
            }

            List<Ambience> played = new ArrayList<>();
            for (Ambience ambience : Ambience.values()) {
                if (ambience.selected) played.add(ambience);
            }
            List<Ambience> list = kotlin.collections.CollectionsKt.toList(played);

            // With nothing selected and no prior concentration state, a toast asks the user to
            // pick sounds and playback does not start.
            if (list.isEmpty()) {
                CoroutineUtils.showToast(controller.activity, R.string.select_concentration_sound);
            } else {
                // The selection is passed in enum declaration order.
                controller.startPlaylist(list, true);
            }
        }
        return Unit.INSTANCE;
    }
}
