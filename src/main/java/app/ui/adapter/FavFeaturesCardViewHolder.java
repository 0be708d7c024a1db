/*
 * Binds six child views of a card row into a CardListBinding. If any of them is missing, it throws
 * NullPointerException naming the first missing view's resource.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardListBinding;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class FavFeaturesCardViewHolder extends RecyclerView.ViewHolder {

    public final CardListBinding binding;

    public FavFeaturesCardViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Lookups run in a fixed order: action_menu, content_parent_cons_lay, grid, heading, icon,
        // subheading. missingId is advanced before each lookup, so if heading is the first view
        // absent the message names heading, even when later views are missing too.
        int missingId = R.id.action_menu;
        AppCompatImageView actionMenu = (AppCompatImageView) view.findViewById(R.id.action_menu);
        if (actionMenu != null) {
            missingId = R.id.content_parent_cons_lay;
            ConstraintLayout content = (ConstraintLayout) view.findViewById(R.id.content_parent_cons_lay);
            if (content != null) {
                missingId = R.id.grid;
                RecyclerView grid = (RecyclerView) view.findViewById(R.id.grid);
                if (grid != null) {
                    missingId = R.id.heading;
                    AppCompatTextView heading = (AppCompatTextView) view.findViewById(R.id.heading);
                    if (heading != null) {
                        missingId = R.id.icon;
                        AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.icon);
                        if (icon != null) {
                            missingId = R.id.subheading;
                            AppCompatTextView subheading = (AppCompatTextView) view.findViewById(R.id.subheading);
                            if (subheading != null) {
                                // The root view is cast to CardView, so this holder fits only
                                // layouts whose root is a CardView. Any other root throws
                                // ClassCastException here, after all six lookups have succeeded.
                                CardListBinding cardBinding = new CardListBinding((CardView) view, actionMenu, content, grid, heading, icon, subheading);
                                Intrinsics.checkNotNullExpressionValue(cardBinding, "ComponentFavFeaturesCardBinding.bind(view)");
                                this.binding = cardBinding;
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName supplies the full resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
