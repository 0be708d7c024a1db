/*
 * Reacts to a change of the playlist selection by hiding the playlists and asking the view model
 * to refresh with true. The list it receives is checked for null but otherwise not read.
 */
package app.concentration.sound;

import app.focus.playlist.Ambience;
import app.ui.contract.SelectionHolder;

import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

import java.util.List;

public final class PlaylistsChangedListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends SelectionHolder<Ambience>>, kotlin.Unit> {
    public final ConcentrationSoundViewController $this_apply;

    public PlaylistsChangedListener(ConcentrationSoundViewController concentrationSoundViewController) {
        super(1);
        this.$this_apply = concentrationSoundViewController;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(List<? extends SelectionHolder<Ambience>> list) {
        invoke2(list);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke2(List<? extends SelectionHolder<Ambience>> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        // The playlists are hidden before the refresh runs.
        ConcentrationSoundViewController.hidePlaylists(this.$this_apply);
        this.$this_apply.viewModel.refresh(true);
    }
}
