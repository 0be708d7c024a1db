/*
 * Wraps a duration row's previous and next arrows and its heading in an IconTextBinding.
 * Construction fails if the inflated view lacks any of them.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconTextBinding;
import in.goodapp.productivity.R;
import kotlin.jvm.internal.Intrinsics;

/** A customized viewholder for prev-next controls for duration selection.
 * @see IconTextBinding
 */
public final class DurationPrevNextHolder extends RecyclerView.ViewHolder
{
    public final IconTextBinding binding;

    public DurationPrevNextHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Id of the first required child that is looked up; reported if it is missing
        int missingId = R.id.action_next;
        // Looks the children up in a fixed order: next, previous, heading. missingId is advanced
        // before each step, so the error names exactly the first id that was not found.
        AppCompatImageView actionNext = (AppCompatImageView) view.findViewById(R.id.action_next);
        if (actionNext != null) {
            missingId = R.id.action_previous;
            AppCompatImageView actionPrevious = (AppCompatImageView) view.findViewById(R.id.action_previous);
            if (actionPrevious != null) {
                missingId = R.id.duration_heading;
                TextView durationHeading = (TextView) view.findViewById(R.id.duration_heading);
                if (durationHeading != null) {
                    // The root itself must be a LinearLayout or the cast throws. It is passed both
                    // as the binding's root and as its last view argument.
                    LinearLayout root = (LinearLayout) view;
                    IconTextBinding bind = new IconTextBinding(root, actionNext, actionPrevious, durationHeading, root);
                    Intrinsics.checkNotNullExpressionValue(bind, "DurationPrevNextLayoutBinding.bind(view)");
                    this.binding = bind;
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
