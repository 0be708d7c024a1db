package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToggleButtonLayoutBinding;

public final class ToggleViewHolder extends RecyclerView.ViewHolder {

    public final ToggleButtonLayoutBinding binding;

    public ToggleViewHolder(final View view) {
        super(view);
        // Binds once per holder at creation.
        ToggleButtonLayoutBinding bind = ToggleButtonLayoutBinding.bind(view);
        binding = bind;
    }
}
