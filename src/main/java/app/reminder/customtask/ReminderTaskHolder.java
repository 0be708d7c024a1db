/*
 * View holder for a reminder task row. It finds the heading, icon, menu and subheading views in
 * the row and wraps them, together with the row root, in a HeaderBinding. If a view is not found,
 * it throws a NullPointerException naming the first missing one.
 */
package app.reminder.customtask;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderBinding;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderTaskHolder extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;

    public ReminderTaskHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Views are looked up one by one so the first missing id can be reported
        int missingId = R.id.heading;
        TextView heading = (TextView) view.findViewById(R.id.heading);
        if (heading != null) {
            missingId = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.icon);
            if (icon != null) {
                missingId = R.id.menu;
                ImageView menu = (ImageView) view.findViewById(R.id.menu);
                if (menu != null) {
                    missingId = R.id.subheading;
                    TextView subheading = (TextView) view.findViewById(R.id.subheading);
                    if (subheading != null) {
                        // The row root must itself be a ConstraintLayout, or this cast throws
                        // ClassCastException; it fills both the root and the last slot of the
                        // binding.
                        ConstraintLayout root = (ConstraintLayout) view;
                        HeaderBinding bind = new HeaderBinding(root, heading, icon, menu, subheading, root);
                        Intrinsics.checkNotNullExpressionValue(bind, "ReminderTaskTupleBinding.bind(view)");
                        this.binding = bind;
                        return;
                    }
                }
            }
        }
        // missingId holds the id of the lookup that failed; for example, a row without a menu view
        // reports the menu id's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
