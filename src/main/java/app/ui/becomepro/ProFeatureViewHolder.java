/*
 * RecyclerView holder that binds a feature-offer row by looking up its six child views and packing
 * them into one ManyDrawablesBinding. Lookup stops at the first missing child and throws with that
 * child's resource name, so a holder is never left with a partial binding.
 */
package app.ui.becomepro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;
import app.ui.binding.ManyDrawablesBinding;
import in.velmevia.besuccessful.view.ManyDrawablesImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ProFeatureViewHolder extends RecyclerView.ViewHolder {
    /**
     * binding and views hold the same object; either one can be used.
     */
    public final ManyDrawablesBinding binding;
    public final ManyDrawablesBinding views;

    /**
     * The row's root must be a ConstraintLayout, since it is cast and passed as both the root and
     * the layout slots.
     */
    public ProFeatureViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // id of the view being looked up, reported if it is missing
        int id = R.id.app_images;
        ManyDrawablesImageView appImages = (ManyDrawablesImageView) view.findViewById(R.id.app_images);
        if (appImages != null) {
            // The cast happens only after the first child is found; a root of another type throws
            // ClassCastException here.
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.feature_names;
            TextView featureNames = (TextView) view.findViewById(R.id.feature_names);
            // Each nested check updates id first, so the error names the exact view that was
            // absent; e.g. a missing price view reports its resource name.
            if (featureNames != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) view.findViewById(R.id.icon);
                if (icon != null) {
                    id = R.id.lifetime;
                    TextView lifetime = (TextView) view.findViewById(R.id.lifetime);
                    if (lifetime != null) {
                        id = R.id.price;
                        TextView price = (TextView) view.findViewById(R.id.price);
                        if (price != null) {
                            id = R.id.title;
                            TextView title = (TextView) view.findViewById(R.id.title);
                            if (title != null) {
                                ManyDrawablesBinding bind = new ManyDrawablesBinding(layout, appImages, layout, featureNames, icon, lifetime, price, title);
                                Intrinsics.checkNotNullExpressionValue(bind, "BecomeProSelectedFeatureLayoutBinding.bind(view)");
                                binding = bind;
                                views = bind;
                                // Returning here skips the throw below, which runs only when a
                                // lookup failed.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last view looked up, the one that came back null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
