/*
 * Holds the views of a grid tuple, looked up once by id when the holder is built: the content
 * parent, icon, title and subtitle.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

public final class GridItemViewHolder extends RecyclerView.ViewHolder {
  public final ViewGroup contentParent;
  public final ImageView icon;
  public final TextView title;
  public final TextView subtitle;

  public GridItemViewHolder(View view) {
    super(view);
    // A missing id leaves its field null, while a view of another class under one of these ids
    // makes the cast throw ClassCastException.
    View findViewById = view.findViewById(R.id.content_parent_tuple);
    contentParent = (ViewGroup) findViewById;
    View imageView = view.findViewById(R.id.icon);
    icon = (ImageView) imageView;
    View findViewById2 = view.findViewById(R.id.title);
    title = (TextView) findViewById2;
    View findViewById3 = view.findViewById(R.id.subtitle);
    subtitle = (TextView) findViewById3;
  }

  /** The names the grid item adapter reads these views by. */
  public ViewGroup getParent() { return contentParent; }
  public TextView getSubtitleView() { return subtitle; }
}
