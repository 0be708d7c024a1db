/*
 * Base holder for icon cards that finds the large icon, small icon, heading and content container
 * by id once; concrete subclasses supply the holder type that delegates check for.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

public abstract class IconCardViewHolder extends RecyclerView.ViewHolder {

    public final View contentParent;
    public final ImageView icon;
    public final TextView heading;
    public final ImageView smallIcon;
    public IconCardViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.icon);
        icon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.heading);
        heading = (TextView) findViewById2;
        this.smallIcon = (ImageView) view.findViewById(R.id.small_icon);
        // Kept as a plain View, so any view type at this id is accepted, unlike the casts above.
        View findViewById3 = view.findViewById(R.id.content_parent_cons_lay);
        contentParent = findViewById3;
    }
}
