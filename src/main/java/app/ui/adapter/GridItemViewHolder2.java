/*
 * Builds a HeaderCardBinding over a row whose root is a ConstraintLayout holding an icon image and
 * a text view, and fails at construction if either child is absent. The variable i tracks the id
 * being checked, so the exception names the first missing view: icon if no icon is found, text_tv
 * otherwise.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderCardBinding;

import in.goodapp.productivity.R;

public final class GridItemViewHolder2 extends RecyclerView.ViewHolder {

	public final HeaderCardBinding binding;

	public GridItemViewHolder2(View view) {
		super(view);
		// A root that is not a ConstraintLayout fails this cast before any child lookup happens.
		ConstraintLayout constraintLayout = (ConstraintLayout) view;
		int i = R.id.icon;
		AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.icon);
		if (appCompatImageView != null) {
			i = R.id.text_tv;
			AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.text_tv);
			if (appCompatTextView != null) {
				HeaderCardBinding gridItemBinding = new HeaderCardBinding(constraintLayout, constraintLayout, appCompatImageView, appCompatTextView);
				this.binding = gridItemBinding;
				return;
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
	}
}
