/*
 * View holder for one restriction row. It looks up its title, subtitle, icon, two block labels,
 * on/off switch and tuple container once, at construction. It also carries a mutable restriction,
 * which the menu and delete actions read at the moment they run.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.data.RestrictionModel;
import in.goodapp.productivity.R;

public final class RestrictionViewHolder extends RecyclerView.ViewHolder {
    public final TextView appBlockText;
    public final TextView notifBlockText;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    /**
     * restriction is set after construction and stays null until then. DeleteRestrictionAction and
     * the edit path of RestrictionMenuHandler pass it through checkNotNull.
     */
    public RestrictionModel restriction;
    public final SwitchCompat toggle;
    public final ViewGroup tupleParent;

    public RestrictionViewHolder(View itemView) {
        super(itemView);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "itemView");
        // findViewById returns null for an id that is not in the inflated layout, so any of these
        // fields can be null with a different layout.
        this.tupleParent = (ViewGroup)itemView.findViewById(R.id.restriction_config_tuple_parent);
        this.title = (TextView)itemView.findViewById(R.id.title);
        this.subtitle = (TextView)itemView.findViewById(R.id.subtitle);
        this.appBlockText = (TextView)itemView.findViewById(R.id.app_block_tv);
        this.notifBlockText = (TextView)itemView.findViewById(R.id.notif_block_tv);
        this.icon = (ImageView)itemView.findViewById(R.id.icon);
        this.toggle = (SwitchCompat)itemView.findViewById(R.id.on_off_switch);
    }
}
