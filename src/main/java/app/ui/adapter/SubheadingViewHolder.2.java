/*
 * Adds the subheading text view and an optional call-to-action button to IconCardViewHolder.
 * findViewById yields null for a layout without the cta view, and ComponentOneItem checks for that
 * case.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import in.goodapp.productivity.R;

public class SubheadingViewHolder extends IconCardViewHolder {
    public final TextView subheading;
    public final Button ctaButton;

    public SubheadingViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.subheading);
        this.subheading = (TextView) findViewById;
        this.ctaButton = (Button) view.findViewById(R.id.cta);
    }
}
