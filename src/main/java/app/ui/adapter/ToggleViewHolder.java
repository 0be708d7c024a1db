/*
 * Holds the ToggleButtonsBinding created once from the item view, so binders reach the toggle
 * buttons through typed fields instead of lookups.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToggleButtonsBinding;

public final class ToggleViewHolder extends RecyclerView.ViewHolder {

    public final ToggleButtonsBinding views;

    public ToggleViewHolder(final View view) {
        super(view);
        ToggleButtonsBinding bind = ToggleButtonsBinding.bind(view);
        views = bind;
    }
}
