/*
 * Observes music player state and shows the fragment's generic loader only while the player is
 * buffering. Every other state, including unrelated ones, hides it.
 */
package app.concentration.sound;

import android.view.View;

import androidx.lifecycle.Observer;

import app.music.player.MusicPlayerState;
import app.music.player.MusicPlayerStateBuffering;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderVisibilityObserver<T> implements Observer {
    public final ToolbarController fragment;

    public LoaderVisibilityObserver(ToolbarController fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        MusicPlayerState state = (MusicPlayerState) obj;
        View findCachedView = this.fragment.findCachedView(R.id.generic_loader_parent);
        Intrinsics.checkNotNullExpressionValue(findCachedView, "generic_loader_parent");
        // 0 is VISIBLE and 8 is GONE; equality with the buffering singleton is the only test, so
        // any other state object hides the loader.
        findCachedView.setVisibility(Intrinsics.areEqual(state, MusicPlayerStateBuffering.INSTANCE) ? 0 : 8);
    }
}
