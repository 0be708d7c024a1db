/*
 * Concrete icon card holder that adds nothing to IconCardViewHolder's view lookups.
 */
package app.ui.adapter;

import android.view.View;

public final class PlainIconViewHolder extends IconCardViewHolder {

    public PlainIconViewHolder(View view) {
        super(view);
    }
}
