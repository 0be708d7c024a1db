/*
 * Adapter delegate for the play header row of the concentration sound list. It claims rows whose
 * model is a ConcentrationPlayerState and uses its layout resource as the view type. It builds
 * PlayHeaderViewHolder instances with the toggle callback attached, then binds the loader, the
 * play/pause animation and the title from each state. bindViewHolder returns false for any holder
 * and model pair it does not own, and returns true after binding.
 */
package app.concentration.sound;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.focus.playlist.ConcentrationPlayerState;
import app.ui.base.ItemViewDelegate;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlayHeaderDelegate extends ItemViewDelegate {
    /**
     * Invoked on each tap of the play/pause animation; the delegate changes no state itself, so
     * the header only flips when a new state is bound.
     */
    public final Function0<Unit> toggleListener;

    public PlayHeaderDelegate(Function0<Unit> toggleListener) {
        super(R.layout.concentration_sound_play_header);
        Intrinsics.checkNotNullParameter(toggleListener, "toggleListener");
        this.toggleListener = toggleListener;
    }

    @Override
    public boolean bindViewHolder(RecyclerView.ViewHolder holder, Object model) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(model, "model");
        if ((holder instanceof PlayHeaderViewHolder) && (model instanceof ConcentrationPlayerState)) {
            ConcentrationPlayerState state = (ConcentrationPlayerState) model;
            PlayHeaderViewHolder viewHolder = (PlayHeaderViewHolder) holder;
            ProgressBar progressBar = viewHolder.binding.item;
            Intrinsics.checkNotNullExpressionValue(progressBar, "views.loader");
            // The loader is VISIBLE (0) while loading and GONE (8) otherwise.
            progressBar.setVisibility(state.isLoading ? 0 : 8);
            // The animation call is the inverse of the state: a playing state calls pause() and a
            // stopped state calls play().
            if (state.isPlaying) {
                viewHolder.binding.characters.pause();
            } else {
                viewHolder.binding.characters.play();
            }
            String title = state.title;
            // A null or empty title hides the text view. The else branch makes it visible again,
            // which matters because a recycled holder may still be GONE from an earlier bind.
            if (title == null || title.length() == 0) {
                View view2 = viewHolder.binding.name;
                Intrinsics.checkNotNullExpressionValue(view2, "views.text");
                view2.setVisibility(8);
            } else {
                View view = viewHolder.binding.name;
                Intrinsics.checkNotNullExpressionValue(view, "views.text");
                view.setVisibility(0);
                TextView textView = viewHolder.binding.name;
                Intrinsics.checkNotNullExpressionValue(textView, "views.text");
                textView.setText(state.title);
            }
            return true;
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PlayHeaderViewHolder viewHolder = new PlayHeaderViewHolder(view);
        // The listener is attached once when the holder is created, not on each bind, so rebinding
        // never stacks listeners.
        viewHolder.binding.characters.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PlayHeaderDelegate.this.toggleListener.invoke();
            }
        });
        return viewHolder;
    }

    @Override
    public Integer getViewType(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Returns null for any model this delegate does not render.
        return model instanceof ConcentrationPlayerState ? Integer.valueOf(this.layoutRes) : null;
    }
}
