/*
 * Extends IconCardViewHolder with a CardHeaderBinding bound to the same item view.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.binding.CardHeaderBinding;

public final class SelectableViewHolder extends IconCardViewHolder {

	public final CardHeaderBinding binding;

	public SelectableViewHolder(View view) {
		super(view);
		CardHeaderBinding viewBinding = CardHeaderBinding.bind(view);
		this.binding = viewBinding;
	}
}
