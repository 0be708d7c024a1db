/*
 * View holder for one event row. Its constructor looks up the image, subtitle and title views and
 * keeps them in an IconTitleBinding for the adapter to fill.
 */
package app.ui.todayknowledge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconTitleBinding;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class TodayEventViewHolder extends RecyclerView.ViewHolder {
    public IconTitleBinding views;

    public TodayEventViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // i tracks the id being looked up, so the error names the first missing view; a row
        // without a subtitle reports subtitle.
        int i = R.id.image;
        ImageView image = (ImageView) view.findViewById(R.id.image);
        if (image != null) {
            i = R.id.subtitle;
            TextView subtitle = (TextView) view.findViewById(R.id.subtitle);
            if (subtitle != null) {
                i = R.id.title;
                TextView title = (TextView) view.findViewById(R.id.title);
                if (title != null) {
                    // The row's root must itself be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    IconTitleBinding bind = new IconTitleBinding((ConstraintLayout) view, image, subtitle, title);
                    Intrinsics.checkNotNullExpressionValue(bind, "TodayEventLayoutBinding.bind(view)");
                    this.views = bind;
                    return;
                }
            }
        }
        // Reached only when a lookup returned null. Construction fails with a NullPointerException
        // naming that view, so no holder exists with views unset.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
