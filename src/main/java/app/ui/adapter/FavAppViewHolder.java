/*
 * Finds the heading TextView and icon inside a list row and packs them into a TitleIconBinding. If
 * either view is absent, construction fails at once with an exception naming the missing view's
 * resource.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleIconBinding;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class FavAppViewHolder extends RecyclerView.ViewHolder {

    public final TitleIconBinding binding;

    public FavAppViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // The root view must itself be a LinearLayout, otherwise this cast throws
        // ClassCastException. The root is passed as both of the binding's first two arguments.
        LinearLayout layout = (LinearLayout) view;
        // missingId is set to each id just before that id is looked up, so on failure it names the
        // first view not found. heading is checked before icon.
        int missingId = R.id.heading;
        TextView heading = (TextView) view.findViewById(R.id.heading);
        if (heading != null) {
            missingId = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.icon);
            if (icon != null) {
                TitleIconBinding itemBinding = new TitleIconBinding(layout, layout, heading, icon);
                Intrinsics.checkNotNullExpressionValue(itemBinding, "ComponentItemFavAppBinding.bind(view)");
                this.binding = itemBinding;
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
