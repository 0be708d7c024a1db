/*
 * Holds the image and text views of a media row, found by id once when the holder is created; a
 * missing id leaves its field null.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
  public final AppCompatImageView image;
  public final TextView text;

  public ImageTextViewHolder(View view) {
    super(view);
    View findViewById = view.findViewById(R.id.image);
    image = (AppCompatImageView) findViewById;
    View findViewById2 = view.findViewById(R.id.text);
    text = (TextView) findViewById2;
  }
}
