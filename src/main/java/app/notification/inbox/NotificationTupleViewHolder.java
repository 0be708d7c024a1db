/*
 * Looks up a notification row's child views once, when the holder is created, so each bind can use
 * the fields without repeating findViewById. Each field maps one id in the row layout to the
 * widget that NotificationInboxAdapter fills with the icon, the three text lines, the timestamp,
 * the total and read counts, and the divider.
 */
package app.notification.inbox;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTupleViewHolder extends RecyclerView.ViewHolder {
    public final TextView countView;
    public final TextView detail;
    public final View divider;
    public final ImageView icon;
    public final TextView readCountView;
    public final TextView subtitle;
    public final TextView timestamp;
    public final TextView title;

    public NotificationTupleViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.icon = (ImageView) view.findViewById(R.id.icon);
        this.title = (TextView) view.findViewById(R.id.heading_1);
        this.subtitle = (TextView) view.findViewById(R.id.heading_2);
        this.detail = (TextView) view.findViewById(R.id.heading_3);
        this.timestamp = (TextView) view.findViewById(R.id.timestampTV);
        this.countView = (TextView) view.findViewById(R.id.countTV);
        this.readCountView = (TextView) view.findViewById(R.id.readCountTV);
        // Typed as a plain View and may be null when the layout has no divider id; the adapter
        // checks for null before toggling it.
        this.divider = view.findViewById(R.id.divider);
    }
}
