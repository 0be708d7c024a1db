/*
 * Holds the OptionPairBinding created once from the item view; the QA button delegate reaches its
 * button through this binding.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OptionPairBinding;

public final class QAButtonViewHolder extends RecyclerView.ViewHolder {

    public final OptionPairBinding binding;

    public QAButtonViewHolder(View view) {
        super(view);
        OptionPairBinding bind = OptionPairBinding.bind(view);
        binding = bind;
    }
}
