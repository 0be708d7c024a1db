/*
 * Holds the LoadingCardBinding created once from the item view, giving the progress card delegate
 * typed access to its child views without repeated lookups.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoadingCardBinding;

public final class ProgressCardViewHolder extends RecyclerView.ViewHolder {

    public final LoadingCardBinding binding;

    public ProgressCardViewHolder(View view) {
        super(view);
        LoadingCardBinding bind = LoadingCardBinding.bind(view);
        binding = bind;
    }
}
