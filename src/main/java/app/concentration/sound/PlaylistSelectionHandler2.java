/*
 * Handles a playlist pick from a selection sheet. It reads the selected index from the first
 * holder, loads that playlist through the focus mode's playlistProvider and passes the list to
 * onSelected. A pick gated for non-pro users shows the pro-only dialog instead.
 */
package app.concentration.sound;

import app.focus.playlist.FocusMode;
import app.ui.contract.SelectionHolder;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaylistSelectionHandler2 extends Lambda<Unit> implements Function1<List<? extends SelectionHolder<Integer>>, Unit> {
    public final boolean isPro;
    public final FocusMode playlistSource;
    public final Function1 onSelected;
    public final BaseActivity activity;

    public PlaylistSelectionHandler2(boolean isPro, FocusMode playlistSource, Function1 onSelected, BaseActivity activity) {
        super(1);
        this.isPro = isPro;
        this.playlistSource = playlistSource;
        this.onSelected = onSelected;
        this.activity = activity;
    }

    @Override
    public Unit invoke(List<? extends SelectionHolder<Integer>> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // An empty selection does nothing and still returns Unit.
        if (!list.isEmpty()) {
            // Only the first holder is read; any further selections are ignored.
            int playlistIndex = ((Number) ((SelectionHolder) CollectionsKt.first(list)).getSelection()).intValue();
            // A non-pro user on an autoPlay source may pick only indices 0 and 1. For example,
            // index 2 with isPro false and autoPlay true opens the dialog, while the same index
            // with autoPlay false loads normally.
            if (this.isPro || !this.playlistSource.autoPlay || playlistIndex < 2) {
                this.onSelected.invoke((List) this.playlistSource.playlistProvider.invoke(playlistIndex));
            } else {
                this.activity.showProOnlyDialog(FEATURES.CONCENTRATION_SOUND_FEATURE, R.string.pro_only_playlist_concentration);
            }
        }
        return Unit.INSTANCE;
    }
}
