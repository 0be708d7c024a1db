package app.concentration.sound;

import app.focus.playlist.Ambience;

import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

import java.util.List;

public final class PlaylistSelectionHandler extends r1.p.b.k implements r1.p.a.l<List<? extends Ambience>, r1.k> {
    public final ConcentrationSoundViewController $this_apply;

    public PlaylistSelectionHandler(ConcentrationSoundViewController concentrationSoundViewController) {
        super(1);
        this.$this_apply = concentrationSoundViewController;
    }

    @Override // r1.p.a.l
    public r1.k invoke(List<? extends Ambience> list) {
        invoke2((List<Ambience>) list);
        return r1.k.a;
    }

    // Marks exactly the sounds of the chosen playlist as selected and plays them.
    public final void invoke2(List<Ambience> list) {
        r1.p.b.j.e(list, "it");
        // The selected flag lives on the shared enum constants, so every sound is cleared first.
        // Otherwise sounds from an earlier selection would stay selected. A duplicate in the list
        // just sets true twice.
        for (Ambience ambience : Ambience.values()) {
            ambience.selected = false;
        }
        for (Ambience ambience2 : list) {
            ambience2.selected = true;
        }
        this.$this_apply.analyticsManager.logEvent("custom_playlist_selected");
        ConcentrationSoundViewController.hidePlaylists(this.$this_apply);
        ConcentrationSoundViewController.playSounds$default(this.$this_apply, list, false, 2);
    }
}
