/*
 * Applies a chosen playlist of Ambience values. It clears the selected flag on every Ambience,
 * then sets it on each sound in the playlist. It then logs an analytics event, hides the playlist
 * view and plays the list through the view controller.
 */
package app.concentration.sound;

import app.focus.playlist.Ambience;

import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

import java.util.List;

public final class PlaylistSelectionHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends Ambience>, kotlin.Unit> {
    public final ConcentrationSoundViewController $this_apply;

    public PlaylistSelectionHandler(ConcentrationSoundViewController concentrationSoundViewController) {
        super(1);
        this.$this_apply = concentrationSoundViewController;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(List<? extends Ambience> list) {
        invoke2((List<Ambience>) list);
        return kotlin.Unit.INSTANCE;
    }

    // Marks exactly the sounds of the chosen playlist as selected and plays them.
    public final void invoke2(List<Ambience> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        // Every flag is cleared first so that sounds from an earlier selection do not stay marked.
        // Only the playlist's sounds end up selected, and an empty list leaves none selected.
        for (Ambience ambience : Ambience.values()) {
            ambience.selected = false;
        }
        for (Ambience ambience2 : list) {
            ambience2.selected = true;
        }
        this.$this_apply.analyticsManager.logEvent("custom_playlist_selected");
        ConcentrationSoundViewController.hidePlaylists(this.$this_apply);
        // The same list that was just marked is the one played.
        ConcentrationSoundViewController.playSounds$default(this.$this_apply, list, false, 2);
    }
}
