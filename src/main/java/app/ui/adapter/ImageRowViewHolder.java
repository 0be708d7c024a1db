/*
 * Wraps a row layout in an IconRowBinding2, requiring the root to be a LinearLayout that contains
 * an icon view.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconRowBinding2;

import in.goodapp.productivity.R;

public final class ImageRowViewHolder extends RecyclerView.ViewHolder {
	public final IconRowBinding2 binding;

	public ImageRowViewHolder(View view) {
		super(view);
		// The root view serves as both the first and the second binding argument; a root that is
		// not a LinearLayout throws ClassCastException here.
		LinearLayout linearLayout = (LinearLayout) view;
		View view1 = view.findViewById(R.id.icon);
		// A missing icon fails at once with a NullPointerException naming the resource, instead of
		// leaving a null field.
		if (view1 == null) {
			String resourceName = view.getResources().getResourceName(R.id.icon);
			throw new NullPointerException("Missing required view with ID: "
					.concat(resourceName));
		}

		final IconRowBinding2 rowBinding = new IconRowBinding2(
				linearLayout,
				linearLayout,
				(AppCompatImageView) view1
		);
		binding = rowBinding;
	}
}
