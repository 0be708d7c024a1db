/*
 * Applies a chosen ambience list as the global selection and starts it. All Ambience selected
 * flags are cleared first, so afterwards exactly the entries in the list are selected. Duplicates
 * in the list do no harm, and an empty list leaves nothing selected yet still reaches
 * startPlaylist.
 */
package app.concentration.sound;

import app.focus.playlist.Ambience;

import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaylistSelectedListener extends Lambda<Unit> implements Function1<List<? extends Ambience>, Unit> {
    public final PlaylistPickerLauncher parent;

    public PlaylistSelectedListener(PlaylistPickerLauncher parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Unit invoke(List<? extends Ambience> list) {
        ConcentrationSoundViewController controller = parent.controller;
        for (Ambience ambience : Ambience.values()) {
            ambience.selected = false;
        }

        for (Ambience selected : list) {
            selected.selected = true;
        }

        controller.logger.logEvent("playlist_selected");
        controller.startPlaylist(list, true);
        return Unit.INSTANCE;
    }
}
