/*
 * Looks up the icon, heading and subheading views of a row once, when the holder is created, so
 * binding does not repeat findViewById.
 */
package app.blockconfig;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ConfigViewHolder extends RecyclerView.ViewHolder
{
	public final ImageView icon;
	public final TextView heading;
	public final TextView subheading;

	public ConfigViewHolder(View itemView) {
		super(itemView);
		// The casts depend on the inflated layout having these ids with these widget types. A
		// missing id leaves the field null.
		View view = itemView.findViewById(in.goodapp.productivity.R.id.left_icon);
		this.icon = (ImageView)view;
		view = itemView.findViewById(in.goodapp.productivity.R.id.heading);
		this.heading = (TextView)view;
		view = itemView.findViewById(in.goodapp.productivity.R.id.subheading);
		this.subheading = (TextView)view;
	}
}
