package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ComponentQaButtonBinding;

public final class QAButtonViewHolder extends RecyclerView.ViewHolder {

    public final ComponentQaButtonBinding binding;

    public QAButtonViewHolder(View view) {
        super(view);
        // Binds once at creation, so the delegate reaches the button through the binding.
        ComponentQaButtonBinding bind = ComponentQaButtonBinding.bind(view);
        binding = bind;
    }
}
