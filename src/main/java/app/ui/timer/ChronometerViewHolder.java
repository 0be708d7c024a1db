/*
 * Binds a chronometer row's child views into a ChronometerBinding. It fails fast when the inflated
 * layout lacks any required view. The lookups are nested, so each later lookup runs only once
 * every earlier view has been found.
 */
package app.ui.timer;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChronometerBinding;

import in.goodapp.productivity.R;

public final class ChronometerViewHolder extends RecyclerView.ViewHolder {
    public final ChronometerBinding binding;

    public ChronometerViewHolder(View view) {
        super(view);
        // Looks up every required child view; the id of the first missing one is reported
        int missingId = R.id.close_icon;
        AppCompatImageView closeIcon = (AppCompatImageView) view.findViewById(R.id.close_icon);
        if (closeIcon != null) {
            // missingId is advanced before each lookup, so on failure it still holds the id of the
            // first view that was not found.
            missingId = R.id.content_parent_cons_lay;
            ConstraintLayout contentParent = (ConstraintLayout) view.findViewById(R.id.content_parent_cons_lay);
            if (contentParent != null) {
                missingId = R.id.heading;
                TextView heading = (TextView) view.findViewById(R.id.heading);
                if (heading != null) {
                    missingId = R.id.icon;
                    AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.icon);
                    if (icon != null) {
                        // The row view itself must be a FrameLayout; it is passed to the binding
                        // twice, once as the root and once in the slot after the icon.
                        FrameLayout root = (FrameLayout) view;
                        missingId = R.id.subheading;
                        Chronometer subheading = (Chronometer) view.findViewById(R.id.subheading);
                        if (subheading != null) {
                            binding = new ChronometerBinding(root, closeIcon, contentParent, heading, icon,
                                    root, subheading);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The error message uses the resource name rather than the numeric id, so it names the
        // missing view in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
