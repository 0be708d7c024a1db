/*
 * Row holder that finds the app images view and the app names text view once at construction, so
 * later use of the row needs no further findViewById lookups.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.view.ManyDrawablesImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ManyDrawablesViewHolder extends ItemViewHolder {
    public final ManyDrawablesImageView imagesView;
    public final TextView namesView;

    public ManyDrawablesViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.imagesView = (ManyDrawablesImageView) view.findViewById(R.id.app_images);
        this.namesView = (TextView) view.findViewById(R.id.app_names);
    }
}
