/*
 * Adds the subheading text view and a call-to-action button to the card views that
 * IconCardViewHolder finds; either field is null if the layout lacks its id.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import in.goodapp.productivity.R;

/**
 * A card ViewHolder that also holds the subheading text.
 */
public class SubheadingViewHolder extends IconCardViewHolder {
	public final TextView subheading;
	public final Button ctaButton;

	public SubheadingViewHolder(View view) {
		super(view);
		View findViewById = view.findViewById(R.id.subheading);
		subheading = (TextView) findViewById;
		ctaButton = view.findViewById(R.id.cta);
	}
}
