package app.concentration.sound;

import app.focus.playlist.Ambience;
import app.ui.contract.SelectionHolder;

import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

import java.util.List;

/**
 * Reacts to any change in the playlist selection by closing the playlists and forcing a refresh of
 * the view model.
 */
public final class PlaylistsChangedListener extends r1.p.b.k implements r1.p.a.l<List<? extends SelectionHolder<Ambience>>, r1.k> {
    public final ConcentrationSoundViewController $this_apply;

    public PlaylistsChangedListener(ConcentrationSoundViewController concentrationSoundViewController) {
        super(1);
        this.$this_apply = concentrationSoundViewController;
    }

    @Override // r1.p.a.l
    public r1.k invoke(List<? extends SelectionHolder<Ambience>> list) {
        invoke2(list);
        return r1.k.a;
    }

    /**
     * The list contents are never read; only the fact that a change happened matters.
     */
    public final void invoke2(List<? extends SelectionHolder<Ambience>> list) {
        r1.p.b.j.e(list, "it");
        ConcentrationSoundViewController.hidePlaylists(this.$this_apply);
        this.$this_apply.viewModel.refresh(true);
    }
}
