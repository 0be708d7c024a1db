/*
 * Holds the views of a card with a heading and a content row, looked up once by id from the item
 * view so binders can reuse them without searching again.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

public final class CardContentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cast to ViewGroup, so the layout must put a ViewGroup at this id or construction throws
     * ClassCastException; a missing id leaves the field null.
     */
    public final ViewGroup contentParent;

    public final LinearLayout content;
    public final TextView heading;

    public CardContentViewHolder(View view) {
        super(view);
        contentParent = (ViewGroup) view.findViewById(R.id.content_parent_cons_lay);
        HorizontalScrollView contentHsv = (HorizontalScrollView) view.findViewById(R.id.content_hsv);
        content = (LinearLayout) view.findViewById(R.id.content);
        heading = (TextView) view.findViewById(R.id.heading);
    }
}
