/*
 * Keeps the views of an icon card with a heading, a subheading and a horizontally scrolling
 * content row, found once by id when the holder is created.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

public final class ContentWithIconViewHolder extends RecyclerView.ViewHolder {

    public final ViewGroup contentParent;
    public final HorizontalScrollView contentHsv;
    public final LinearLayout content;
    public final ImageView icon;
    public final TextView heading;
    public final TextView subheading;

    public ContentWithIconViewHolder(View view) {
        super(view);
        // Each cast must match the view type the layout uses at that id; a mismatch throws
        // ClassCastException here, and a missing id leaves the field null.
        contentParent = (ViewGroup) view.findViewById(R.id.content_parent_cons_lay);
        contentHsv = (HorizontalScrollView) view.findViewById(R.id.content_hsv);
        content = (LinearLayout) view.findViewById(R.id.content);
        icon = (ImageView) view.findViewById(R.id.icon);
        heading = (TextView) view.findViewById(R.id.heading);
        subheading = (TextView) view.findViewById(R.id.subheading);
    }
}
