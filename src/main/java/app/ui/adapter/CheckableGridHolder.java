/*
 * Resolves the heading text and icon of a header-row item view into a HeaderRowBinding once, at
 * construction, and throws a NullPointerException naming the first absent id.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderRowBinding;

import in.goodapp.productivity.R;

import org.jetbrains.annotations.NotNull;

public final class CheckableGridHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final HeaderRowBinding binding;

    public CheckableGridHolder(@NotNull View view) {
        super(view);
        // Looks up every child view and fails on the first one that is missing.
        LinearLayout root = (LinearLayout) view;
        // missingId is moved to each id just before its lookup (heading, then icon), so the
        // message names the view that came back null. The item view itself is cast to LinearLayout
        // and passed as both of the first two binding arguments.
        int missingId = R.id.heading;
        TextView heading = (TextView) view.findViewById(R.id.heading);
        if (heading != null) {
            missingId = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.icon);
            if (icon != null) {
                this.binding = new HeaderRowBinding(root, root, heading, icon);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
