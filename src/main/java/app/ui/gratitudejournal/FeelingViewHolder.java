/*
 * Recycler view holder that binds its item view to an IconLabelBinding once, at construction, and
 * keeps that binding for later reuse.
 */
package app.ui.gratitudejournal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconLabelBinding;

public final class FeelingViewHolder extends RecyclerView.ViewHolder {

    public final IconLabelBinding binding;

    public FeelingViewHolder(View view) {
        super(view);
        this.binding = IconLabelBinding.bind(view);
    }
}
