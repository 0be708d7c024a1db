/*
 * Holds the heading, subheading, icon and content container views of a feature card row, found
 * once when the holder is created. The lookups are not checked, so a layout lacking one of these
 * ids leaves that field null. FeatureCardController dereferences heading, subheading and icon
 * while binding.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureCardViewHolder extends RecyclerView.ViewHolder {

    public final TextView heading;
    public final TextView subheading;
    public final ImageView icon;
    public final ViewGroup contentContainer;

    public FeatureCardViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.heading = (TextView) view.findViewById(R.id.heading);
        this.subheading = (TextView) view.findViewById(R.id.subheading);
        this.icon = (ImageView) view.findViewById(R.id.icon);
        this.contentContainer = (ViewGroup) view.findViewById(R.id.content_parent_cons_lay);
    }

}
