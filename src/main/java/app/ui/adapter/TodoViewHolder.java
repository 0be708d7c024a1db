package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.goodapp.productivity.R;
import kotlin.jvm.internal.Intrinsics;

public final class TodoViewHolder extends RecyclerView.ViewHolder
{
    /** One of the children of the holder view, which is also the parent of various content views holding
     * the relavant info about this todo item.
     * */
    public final ViewGroup contentParent;
    public final TextView heading;
    public final TextView reminderText;
    public final AppCompatImageView icon;
    public final CheckBox checkbox;
    public final View connectorTop;
    public final View connectorBottom;

    public TodoViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Each lookup searches the whole item view and is verified before the cast, so the error
        // message names the failing lookup. A view of the wrong type still fails, but at the cast.
        View contentParentView = view.findViewById(R.id.content_parent_cons_lay);
        Intrinsics.checkNotNullExpressionValue(contentParentView, "view.findViewById(R.id.content_parent_cons_lay)");
        this.contentParent = (ViewGroup) contentParentView;
        View headingView = view.findViewById(R.id.heading);
        Intrinsics.checkNotNullExpressionValue(headingView, "view.findViewById(R.id.heading)");
        this.heading = (TextView) headingView;
        View reminderTextView = view.findViewById(R.id.reminder_text);
        Intrinsics.checkNotNullExpressionValue(reminderTextView, "view.findViewById(R.id.reminder_text)");
        this.reminderText = (TextView) reminderTextView;
        View iconView = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "view.findViewById(R.id.icon)");
        this.icon = (AppCompatImageView) iconView;
        View checkboxView = view.findViewById(R.id.checkbox);
        Intrinsics.checkNotNullExpressionValue(checkboxView, "view.findViewById(R.id.checkbox)");
        this.checkbox = (CheckBox) checkboxView;
        View connectorTopView = view.findViewById(R.id.connector_top);
        Intrinsics.checkNotNullExpressionValue(connectorTopView, "view.findViewById(R.id.connector_top)");
        this.connectorTop = connectorTopView;
        View connectorBottomView = view.findViewById(R.id.connector_bottom);
        Intrinsics.checkNotNullExpressionValue(connectorBottomView, "view.findViewById(R.id.connector_bottom)");
        this.connectorBottom = connectorBottomView;
    }

    /** The names the todo item controller reads these views by. */
    public ViewGroup getContainerView() { return contentParent; }
    /**
     * The controller's date view is the reminder text and its title is the heading, so changing
     * either layout id changes what those getters return.
     */
    public TextView getTitleView() { return heading; }
    public TextView getDateView() { return reminderText; }
    public AppCompatImageView getIconView() { return icon; }
    public CheckBox getDoneCheckBox() { return checkbox; }
    public View getTopConnectorView() { return connectorTop; }
    public View getBottomConnectorView() { return connectorBottom; }
}
