package app.ui.adapter;

import android.view.View;

import app.binding.ComponentSelectableLayout1Binding;

public final class SelectableViewHolder extends IconCardViewHolder {

	public final ComponentSelectableLayout1Binding binding;

	/**
	 * Keeps the generated binding for this layout alongside the inherited icon-card views.
	 */
	public SelectableViewHolder(View view) {
		super(view);
		ComponentSelectableLayout1Binding viewBinding = ComponentSelectableLayout1Binding.bind(view);
		this.binding = viewBinding;
	}
}
